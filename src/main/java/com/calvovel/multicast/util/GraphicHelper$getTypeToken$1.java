package com.calvovel.multicast.util;

import com.calvovel.multicast.ui.adapter.bean.GraphicItem;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** Gson type of the stored overlay list (pref_key_graphic_item_list). */
public final class GraphicHelper$getTypeToken$1 extends TypeToken<ArrayList<GraphicItem>> {
}
