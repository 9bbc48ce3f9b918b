/*
 * Gives Gson the full generic type for deserializing SilentPushModel lists.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail

import com.google.gson.reflect.TypeToken
import com.zalrevia.hooley.model.SilentPushModel
import java.util.ArrayList

class SilentPushListType : TypeToken<ArrayList<SilentPushModel>>()
