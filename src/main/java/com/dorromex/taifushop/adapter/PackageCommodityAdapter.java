/*
 * Builds one row per spec name, and each row shows, in a four-column GridAdapter, the options from
 * a flat option list whose spec name matches. Binding a row whose spec is not yet in the group map
 * marks that spec's first option as checked and passes it to setMapData. setMapData records the
 * option in the SpecPicker's maps, rebuilds the combined id key and text label, looks up the
 * matching price entry, and pushes image, prices, spec and label back to the picker. setData must
 * be called before the adapter is shown, because binding and counting read the lists it sets.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.PackageCommodity;
import com.dorromex.taifushop.activity.ourseting.SpecPicker;
import com.dorromex.taifushop.model.GoodsDetailsBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PackageCommodityAdapter extends RecyclerView.Adapter<PackageCommodityAdapter.ViewHolder>{
    private static final int TYPE_HEADER = 0;
    private static final int LOAD_MORE = 2;

    /**
     * Every option of every spec in one flat list. onBindViewHolder filters it by spec name for
     * each row.
     */
    List<GoodsDetailsBean.GoodsBean.GoodsSpecListBean> list;
    List<GoodsDetailsBean.SpecGoodsPriceBean> specGoodsPriceBeen;
    /**
     * Spec names, one per row, in row order.
     */
    List<String> strings;
    Context mContext;
    int i = 0;

    /**
     * Null until the first setMapData call. After that they hold the maps returned by the picker's
     * getGroupMap and getSpecMap.
     */
    private Map<String, String> groupMap;
    private Map<String, String> specMap;




    /**
     * Takes PackageCommodity because setMapData casts mContext to SpecPicker.
     */
    public PackageCommodityAdapter(PackageCommodity mContext) {
        this.mContext = mContext;
    }

    private void initGridView(final ViewHolder holder, List<GoodsDetailsBean.GoodsBean.GoodsSpecListBean> packagebean) {
        // A fresh GridAdapter is built on every bind. It gets this row's options plus the shared
        // price list and spec names.
        holder.m_gv.setLayoutManager(new GridLayoutManager(mContext, 4));
        final GridAdapter adapter = new GridAdapter(mContext,packagebean,specGoodsPriceBeen,strings);
        holder.m_gv.setAdapter(adapter);

    }

    public void setData(List<GoodsDetailsBean.GoodsBean.GoodsSpecListBean> list, List<String> strings, List<GoodsDetailsBean.SpecGoodsPriceBean> specGoodsPriceBeen) {
        this.list = list;
        this.strings = strings;
        this.specGoodsPriceBeen = specGoodsPriceBeen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.package_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final List<GoodsDetailsBean.GoodsBean.GoodsSpecListBean> packagebean = new ArrayList<>();
        // The row position indexes strings, so strings must have as many entries as getItemCount
        // reports.
        String name = strings.get(position);
        holder.m_name.setText(name+":");
        // Every row lists its options; a spec not yet in groupMap gets its first option preselected.
        {
            for (int i = 0; i < list.size(); i++) {
                GoodsDetailsBean.GoodsBean.GoodsSpecListBean goodsSpecListBean = list.get(i);
                String spec_name = goodsSpecListBean.getSpec_name();
                if(name.equals(spec_name)){
                    // Only the first matching option can take this branch. Later matches of the
                    // same spec are just added to the row.
                    if(packagebean.size()<1 && (groupMap == null || !groupMap.containsKey(name))){
                        // This cast throws ClassCastException unless the context is a SpecPicker.
                        SpecPicker pack = (SpecPicker) mContext;
                         /*规格*/
                        goodsSpecListBean.setIsChecked(1);//默认选中第一个
                        packagebean.add(goodsSpecListBean);
                        setMapData(pack,goodsSpecListBean);
                    }else{
                        packagebean.add(goodsSpecListBean);
                    }
                }
            }
        }
        initGridView(holder,packagebean);


    }

    private void setMapData(SpecPicker pack,GoodsDetailsBean.GoodsBean.GoodsSpecListBean bean) {
        groupMap = pack.getGroupMap();
        specMap = pack.getSpecMap();
        String s = "";
        String info = "";
        // The spec name is the key, so a new option for the same spec replaces that spec's id and
        // text instead of adding another entry.
        groupMap.put(bean.getSpec_name(), String.valueOf(bean.getItem_id()));
        specMap.put(bean.getSpec_name(),bean.getItem());
        int count = 0;
        int specCount = 0;
        // Values are joined in the map's iteration order, with a separator after every entry but
        // the last, so ids 3, 8 and 20 give "3_8_20". The specMap loop below joins texts with
        // commas in the same way, for example "Red,L".
        for(Map.Entry<String, String> entry:groupMap.entrySet()){
            if (count<groupMap.size()-1){
                s += entry.getValue() + "_";
            }else{
                s += entry.getValue();
            }
            count++;
            Log.e("PackageCommodityAdapter", "key= " + entry.getKey() + " and value= "+ entry.getValue());
        }
        for(Map.Entry<String, String> entry:specMap.entrySet()){
            if (specCount<specMap.size()-1){
                info += entry.getValue() + ",";
            }else{
                info += entry.getValue();
            }
            specCount++;
            Log.e("PackageCommodityAdapter", "key= " + entry.getKey() + " and value= "+ entry.getValue());
        }
        // With two or more ids, all are put in ascending numeric order.
        // For example "12_5" becomes "5_12". All must parse as int.
        String[] split = s.split("_");
        if(split.length>1){
            s = StringUtils.sortIds(s);

        }

        // Every price entry whose key equals the sorted id string calls pack.setData with this
        // option's image and both prices formatted by doubleToString. If nothing matches, no price
        // is sent, but the spec and label below are still updated.
        for (int k = 0; k < specGoodsPriceBeen.size(); k++) {
            GoodsDetailsBean.SpecGoodsPriceBean specGoodsPriceBean = specGoodsPriceBeen.get(k);
            String key = specGoodsPriceBean.getKey();
            if(s.equals(key)){
                pack.setData(bean.getSrc(),""+StringUtils.doubleToString(specGoodsPriceBean.getShop_price()),""+StringUtils.doubleToString(specGoodsPriceBean.getPrice()));
            }
        }
        Log.e("PackageCommodityAdapter", s);

        // The picker gets the ids separated by commas, so "3_8_20" becomes "3,8,20".
        s = s.replace("_", ",");
        pack.setSpec(s);
        pack.setSpecinfo(info);
    }

    @Override
    public int getItemCount() {

        // The row count is the number of spec names, or zero while no option list has been set.
        if (list != null)
            return strings.size();
        else
            return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView m_name;
        RecyclerView m_gv;


        public ViewHolder(View itemView) {
            super(itemView);
            m_name = (TextView)itemView.findViewById(R.id.m_name);
            m_gv = (RecyclerView)itemView.findViewById(R.id.m_gv);

        }
    }
}
