/*
 * Lays out a product's spec choices as rows, one per spec name, each with a four-column
 * GridAdapter of the matching options from a flat option list. For each row, the first matching
 * option is checked and reported to the SpecPicker context through setMapData, but only when the
 * picker's group map has no entry for that spec yet, so earlier choices survive a rebind.
 * setMapData updates the picker's id and text maps and builds a sorted id key. It then looks up
 * the matching price entry and sends image, prices, spec and label back to the picker. setData
 * must be called before the adapter is shown.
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
import com.dorromex.taifushop.activity.ourseting.SpecPicker;
import com.dorromex.taifushop.model.GoodsDetailsBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PackageCommodityPointAdapter extends RecyclerView.Adapter<PackageCommodityPointAdapter.ViewHolder>{
    private static final int TYPE_HEADER = 0;
    private static final int LOAD_MORE = 2;

    /**
     * Every option of every spec in one flat list, filtered by spec name for each row.
     */
    List<GoodsDetailsBean.GoodsBean.GoodsSpecListBean> list;
    List<GoodsDetailsBean.SpecGoodsPriceBean> specGoodsPriceBeen;
    /**
     * Spec names, one per row, in row order; the position passed to onBindViewHolder indexes this
     * list.
     */
    List<String> strings;
    Context mContext;
    int i = 0;

    /**
     * Set from the picker on each setMapData call. onBindViewHolder does not read these fields; it
     * asks the picker directly.
     */
    private Map<String, String> groupMap;
    private Map<String, String> specMap;

    /**
     * The context must be a SpecPicker: binding casts it to one once a spec has an option.
     */
    public PackageCommodityPointAdapter(Context mContext) {
        this.mContext = mContext;
    }

    private void initGridView(final ViewHolder holder, List<GoodsDetailsBean.GoodsBean.GoodsSpecListBean> packagebean) {
        holder.m_gv.setLayoutManager(new GridLayoutManager(mContext, 4));
        // A fresh GridAdapter is built on every bind with this row's options plus the shared price
        // list and spec names.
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
        String name = strings.get(position);
        holder.m_name.setText(name+":");
         // Only a spec not yet in groupMap gets its first option checked and reported to the
         // activity.
         for (int i = 0; i < list.size(); i++) {
                GoodsDetailsBean.GoodsBean.GoodsSpecListBean goodsSpecListBean = list.get(i);
                String spec_name = goodsSpecListBean.getSpec_name();
                if(name.equals(spec_name)){
                    // The first matching option is always added to the row's list, whether or not
                    // it gets checked. Later matches are simply appended.
                    if(packagebean.size()<1){
                        // The cast runs at the first match in each row, so a context that is not a
                        // SpecPicker fails here even when nothing would be reported.
                        SpecPicker pack = (SpecPicker) mContext;
                         /*规格*/
                        packagebean.add(goodsSpecListBean);
                        // The picker's map is read on every bind, so a spec it already holds keeps
                        // its recorded option when the row is rebound.
                        if(!pack.getGroupMap().containsKey(spec_name)){
                            goodsSpecListBean.setIsChecked(1);//默认选中第一个
                            setMapData(pack,goodsSpecListBean);
                        }
                    }else{
                        packagebean.add(goodsSpecListBean);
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
        int count = 0;
        int specCount = 0;
        // For the first spec the maps are empty: the entry is stored, and s and info hold just
        // that entry.
        if(groupMap.size()>=1){
            // An existing spec key is overwritten and a new one is added. Both maps are then
            // rejoined in iteration order: ids with "_" and texts with ",", with no separator
            // after the last entry, so ids 4 and 9 give "4_9".
            groupMap.put(bean.getSpec_name(), String.valueOf(bean.getItem_id()));
            specMap.put(bean.getSpec_name(),bean.getItem());
            for(Map.Entry<String, String> entry:groupMap.entrySet()){
                if (count<groupMap.size()-1){
                    s += entry.getValue() + "_";
                }else{
                    s += entry.getValue();
                }
                count++;
                Log.e("PackageCommodityPointAdapter", "key= " + entry.getKey() + " and value= "+ entry.getValue());
            }
            for(Map.Entry<String, String> entry:specMap.entrySet()){
                if (specCount<specMap.size()-1){
                    info += entry.getValue() + ",";
                }else{
                    info += entry.getValue();
                }
                specCount++;
                Log.e("PackageCommodityPointAdapter", "key= " + entry.getKey() + " and value= "+ entry.getValue());
            }
        }else{
            groupMap.put(bean.getSpec_name(), String.valueOf(bean.getItem_id()));
            specMap.put(bean.getSpec_name(),bean.getItem());
            s = String.valueOf(bean.getItem_id());
            info = bean.getItem();
        }

        // Splitting "" or a single id yields one element, which is kept as it is. For example
        // "7" stays "7".
        String se = s;
        // Any exception from sortIds, such as an id that is not a number, restores the unsorted
        // string. The price lookup and setSpec below then still run, with the ids in map order.
        try{
            // All ids are put in ascending numeric order, "12_5" becoming "5_12".
            s = StringUtils.sortIds(s);

        }catch (Exception e){
            s = se;
            e.printStackTrace();
        }


        // Every price entry whose key equals s sends this option's image and both formatted prices
        // to the picker. With no match, only the spec and label are updated.
        for (int k = 0; k < specGoodsPriceBeen.size(); k++) {
            GoodsDetailsBean.SpecGoodsPriceBean specGoodsPriceBean = specGoodsPriceBeen.get(k);
            String key = specGoodsPriceBean.getKey();
            if(s.equals(key)){
                pack.setData(bean.getSrc(),""+StringUtils.doubleToString(specGoodsPriceBean.getShop_price()),""+StringUtils.doubleToString(specGoodsPriceBean.getPrice()));
            }
        }
        Log.e("PackageCommodityPointAdapter", s);

        // The picker gets the ids separated by commas, so "4_9" becomes "4,9".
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
