package com.dorromex.taifushop.activity.ourseting;

import java.util.Map;

/**
 * A screen where a spec of a goods is picked (PackageCommodity, PackageCommodityPoint): the spec
 * adapters write the chosen item per spec name into its maps and hand it the prices, the chosen
 * item ids ("5,12") and their names.
 */
public interface SpecPicker {

    Map<String, String> getGroupMap();

    Map<String, String> getSpecMap();

    void setData(String img, String jp, String rmb);

    void setSpec(String spec);

    void setSpecinfo(String info);
}
