/*
 * Shows the items of one product spec as check boxes and turns a tap into a price and spec
 * selection for the hosting SpecPicker. Binding restores each box from its item's isChecked flag.
 * A click clears every flag, records the picked item in the picker's group and spec maps, marks
 * the clicked item and redraws the list. setMapData then joins the picked ids, sorts them and
 * looks the result up among the spec price entries. It pushes the item image, the prices, the ids
 * and the item names back to the picker.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.SpecPicker;
import com.dorromex.taifushop.model.GoodsDetailsBean;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;
import java.util.Map;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> 
{  
    private Context mContext;
    List<GoodsDetailsBean.GoodsBean.GoodsSpecListBean> list;
    List<GoodsDetailsBean.SpecGoodsPriceBean> specGoodsPriceBeen;
    List<String> strings;
    int i=0;
    String group = "";
    /**
     * Reference to the picker's map from spec name to item text, fetched again on every click.
     * Entries are written straight into it, so earlier picks kept by the picker stay part of the
     * joined text.
     */
    private Map<String,String> specMap;
    /**
     * Same for spec name to item id, stored as a string. There is one entry per spec name, so a
     * new pick in the same spec replaces the old one.
     */
    private Map<String,String> groupMap;

    Boolean isChecked =false;
    public GridAdapter(Context context,List<GoodsDetailsBean.GoodsBean.GoodsSpecListBean> list, List<GoodsDetailsBean.SpecGoodsPriceBean> specGoodsPriceBeen, List<String> strings) {

        mContext = context;
        this.list = list;
        this.specGoodsPriceBeen = specGoodsPriceBeen;
        this.strings = strings;

    }

    @Override  
    public long getItemId(int position) 
    {  
        return position;  
    } 
  
    @Override
    public GridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.grid_item, parent, false);

        return new GridAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final GridAdapter.ViewHolder holder, final int position) {
        final  GoodsDetailsBean.GoodsBean.GoodsSpecListBean  attrPriceBean = list.get(position);
        holder.m_name.setText(attrPriceBean.getItem());
        // The listener is attached before setChecked below, so a recycled holder's old listener is
        // replaced first and a state change recolors the text. Colors are also set explicitly
        // below, because setChecked does not notify when the state is unchanged.
        holder.m_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    holder.m_name.setTextColor(Color.parseColor("#ffffff"));
                }else{
                    holder.m_name.setTextColor(Color.parseColor("#333333"));

                }
            }
        });
        if (attrPriceBean.getIsChecked()==1){
            holder.m_name.setChecked(true);
            holder.m_name.setTextColor(Color.parseColor("#ffffff"));
        }else{
            holder.m_name.setChecked(false);
            holder.m_name.setTextColor(Color.parseColor("#333333"));
        }
        // A spec with a single item is shown checked. Only the box and its group id "_<item_id>"
        // change here; its isChecked flag and the picker's maps are left as they are.
        if (position == 0&&list.size()==1) {
            holder.m_name.setChecked(true);
            attrPriceBean.setGroupId("_"+attrPriceBean.getItem_id());

        }
        holder.m_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The context must be a SpecPicker, or this cast throws when a row is clicked.
                SpecPicker pack = (SpecPicker) mContext;  
                // Every flag is cleared first, so after notifyDataSetChanged only the clicked row
                // binds as checked.
                for (int i = 0; i < list.size(); i++) {
                    GoodsDetailsBean.GoodsBean.GoodsSpecListBean attrPriceBean = list.get(i);
                    attrPriceBean.setIsChecked(0);
                    list.set(i, attrPriceBean);
                }
                GoodsDetailsBean.GoodsBean.GoodsSpecListBean attrPriceBean = list.get(position);
                // The picker is updated before the flag is set. setMapData reads only the item's
                // spec name, id, text and image.
                setMapData(pack, attrPriceBean);
                attrPriceBean.setIsChecked(1);
                list.set(position,attrPriceBean);
                notifyDataSetChanged();

            }
        });
    }

    /**
     * Builds the combination key. Example: with the map holding color→12 and size→5, group becomes
     * "12_5" in the map's iteration order and sorts to "5_12". A price entry keyed "5_12" then
     * sends its shop price and price to the picker, the spec line becomes "5,12", and specinfo
     * joins the item texts with commas.
     */
    private void setMapData(SpecPicker pack, GoodsDetailsBean.GoodsBean.GoodsSpecListBean attrPriceBean) {
        groupMap= pack.getGroupMap();
        specMap= pack.getSpecMap();
        String group="";
        String specinfo="";
        // With an empty map, the else branch uses this pick alone, which equals what the join
        // would give for a single entry.
        if (groupMap.size()>=1){
            groupMap.put(attrPriceBean.getSpec_name(),attrPriceBean.getItem_id()+"");
            specMap.put(attrPriceBean.getSpec_name(),attrPriceBean.getItem());
            // join the selected item ids with "_" and the spec names with ","
            int a =0;
            for (Map.Entry<String, String> entry : groupMap.entrySet()) {
                if(a < groupMap.size()-1){
                    group = group+entry.getValue()+"_";
                }else{
                    group = group+entry.getValue();
                }
                a++;
                Log.e("GridAdapter", "key= " + entry.getKey() + " and value= " + entry.getValue());
            }
            int b =0;
            for (Map.Entry<String, String> entry : specMap.entrySet()) {
                if(b < specMap.size()-1){
                    specinfo = specinfo+entry.getValue()+",";
                }else{
                    specinfo = specinfo+entry.getValue();
                }
                b++;
                Log.e("GridAdapter", "key= " + entry.getKey() + " and value= " + entry.getValue());
            }

        }else{
            groupMap.put(attrPriceBean.getSpec_name(),attrPriceBean.getItem_id()+"");
            specMap.put(attrPriceBean.getSpec_name(),attrPriceBean.getItem());
            // On the first pick the key and the text are just this pick's.
            group = attrPriceBean.getItem_id()+"";
            specinfo = attrPriceBean.getItem();
        }
        String specs = group;
        // All ids are put in ascending numeric order, e.g. "12_5" becomes "5_12". A non-numeric
        // part throws, and the joined string is kept as it was.
        try {
            group = StringUtils.sortIds(group);
        } catch (Exception e) {
            group=specs;
            e.printStackTrace();
        }

        // Every entry with a matching key calls setData, so among duplicates the last one wins.
        // With no match, the picker's prices are not touched.
        for (int i = 0; i < specGoodsPriceBeen.size(); i++) {
            GoodsDetailsBean.SpecGoodsPriceBean sampleBean = specGoodsPriceBeen.get(i);

            if (group.equals(sampleBean.getKey())){

                pack.setData(attrPriceBean.getSrc(),""+ StringUtils.doubleToString(sampleBean.getShop_price()),""+ StringUtils.doubleToString(sampleBean.getPrice()));
            }
        }
        Log.e("GridAdapter",group);
        // The ids reach the picker comma-separated, taken from the sorted key, or from the
        // unsorted join if sorting threw.
        String stri= group.replace("_", ",");
        pack.setSpec(stri);
        pack.setSpecinfo(specinfo);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Swaps the backing list without notifying, so the caller has to refresh the adapter.
     */
    public void setData(List<GoodsDetailsBean.GoodsBean.GoodsSpecListBean> list) {
        this.list = list;
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox m_name;
        public ViewHolder(View itemView) {
            super(itemView);
            m_name = (CheckBox) itemView.findViewById(R.id.m_name);
        }
    }
}
