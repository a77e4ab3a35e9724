/*
 * Lists a product's specs, each with plus and minus buttons for how many to buy, and reports each
 * change to an optional listener. Chosen counts live in a map keyed by spec, so they survive row
 * recycling. On each bind the row shows the stock left as the spec's stock minus its chosen count.
 * A tap parses the row's current text, moves the chosen and left counts by one, and refuses with a
 * toast any step that would go below zero. An accepted step is written to the spec, the map and
 * the listener. setData must run before the list has rows; null input keeps the list already held.
 */
package com.dorromex.taifushop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.model.shop.SPProductSpec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SPProductLastSpecListAdapter extends BaseAdapter {
    private String TAG = "SPProductSpecListAdapter";
    private SPBaseActivity mContext;
    List<SPProductSpec> specs;
    OnMulChooseListener listener;
    /**
     * Chosen count per spec; lookups follow SPProductSpec's equals and hashCode, and a spec with
     * no entry counts as zero.
     */
    private final Map<SPProductSpec, Integer> chosenCounts = new HashMap<SPProductSpec, Integer>();

    public interface OnMulChooseListener{
        /**
         * The first argument receives the spec's new chosen count after the tap, not a row
         * position.
         */
        void onAddChoose(int choosePosition, SPProductSpec spec);
        void onRemoveChoose(int choosePosition, SPProductSpec spec);
    }

    public SPProductLastSpecListAdapter(SPBaseActivity context) {
        mContext = context;
    }

    /**
     * Does not call notifyDataSetChanged, so a list already on screen is redrawn only when the
     * caller asks.
     */
    public void setData(List<SPProductSpec> specs) {
        if (specs != null) {
            this.specs = specs;
        }
    }

    @Override
    public int getCount() {

        return specs == null ? 0 : specs.size();
    }
    @Override
    public Object getItem(final int position) {
        return specs == null ? null : specs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return -1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.product_detail_spec_second_choose, parent, false);

            holder.nameView = (TextView) convertView.findViewById(R.id.product_spec_store_count_txtv);
            holder.chooseCountView = (TextView) convertView.findViewById(R.id.cart_count_dtxtv);
            holder.leftCountView = (TextView) convertView.findViewById(R.id.product_spec_store_count);
            holder.moneyView = (TextView) convertView.findViewById(R.id.product_spec_money);
            holder.buttonMax = (Button) convertView.findViewById(R.id.cart_plus_btn);
            holder.buttonMin = (Button) convertView.findViewById(R.id.cart_minus_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Final so both click listeners below act on this row's spec.
        final SPProductSpec tag = (SPProductSpec) getItem(position);

        if (tag != null) {
            holder.nameView.setText(tag.getItem());
            Integer chosen = chosenCounts.get(tag);
            // With nothing chosen, the spec's stock text is shown exactly as given, without
            // parsing.
            if (chosen == null || chosen == 0) {
                holder.leftCountView.setText(tag.getSpecLeftCount());
            } else {
                // The stock is parsed after trimming; for a stock of "10" with 3 chosen the row
                // shows "7", and non-numeric stock throws NumberFormatException here.
                holder.leftCountView.setText(String.valueOf(Integer.parseInt(String.valueOf(tag.getSpecLeftCount()).trim()) - chosen));
            }
            // Each bind writes the spec's chosen count and the stock left after it as the
            // remaining count. Both must be plain integers, or Integer.parseInt throws when a
            // button is tapped.
            holder.chooseCountView.setText(chosen == null ? "0" : String.valueOf(chosen));
            holder.moneyView.setText(tag.getSpecPrice());
        }

        final ViewHolder viewHolder = holder;
        holder.buttonMax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts come from the row's text views rather than the map, so they rely on the
                // bind above having written plain integers.
                int currentNumber = Integer.parseInt(viewHolder.chooseCountView.getText().toString().trim()) + 1;
                int currentLeftCount = Integer.parseInt(viewHolder.leftCountView.getText().toString().trim()) - 1;
                // For example, with "0" left the new left count is -1, so only the toast appears
                // and no view, spec, map or listener is changed.
                if (currentLeftCount < 0){
                    mContext.showToast(mContext.getString(R.string.toast_low_stocks));
                }else {
                    viewHolder.chooseCountView.setText(String.valueOf(currentNumber));
                    viewHolder.leftCountView.setText(String.valueOf(currentLeftCount));
                    tag.setSpecChooseCount(String.valueOf(currentNumber));
                    // Recording the count in the map lets a later bind of the same spec show it
                    // again after the row is recycled.
                    chosenCounts.put(tag, currentNumber);
                    if(listener != null) listener.onAddChoose(currentNumber,tag);
                }
            }
        });

        holder.buttonMin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentNumber = Integer.parseInt(viewHolder.chooseCountView.getText().toString().trim()) - 1;
                int currentLeftCount = Integer.parseInt(viewHolder.leftCountView.getText().toString().trim()) + 1;
                // With "0" chosen the new count is -1, so the tap only shows a toast; the left
                // count can therefore never rise past the stock plus what was chosen.
                if (currentNumber < 0){
                    mContext.showToast(mContext.getString(R.string.toast_not_datal));
                }else {
                    viewHolder.chooseCountView.setText(String.valueOf(currentNumber));
                    viewHolder.leftCountView.setText(String.valueOf(currentLeftCount));
                    tag.setSpecChooseCount(String.valueOf(currentNumber));
                    chosenCounts.put(tag, currentNumber);
                    if(listener != null) listener.onRemoveChoose(currentNumber,tag);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        ViewGroup product_layout;
        TextView nameView;
        TextView chooseCountView;
        TextView leftCountView;
        TextView moneyView;
        Button buttonMax;
        Button buttonMin;
    }

    /**
     * Returns the held list itself; each spec's chosen count has been written into it through
     * setSpecChooseCount.
     */
    public List<SPProductSpec> getSpecs() {
        return specs;
    }

    public void setListener(OnMulChooseListener listener) {
        this.listener = listener;
    }
}
