package com.belsavik.mobilebenefits.webservice.datacontract.productinstance;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Map;

/**
 * A product instance's configuration: its parameters by key. developer.json has the same form,
 * for example {"parameters": {"CredentialType": "TicketPin"}}.
 */
public class MobileProductInstanceBundle {
    public Map<String, String> parameters;

    /** Reads a bundle from its JSON, or gives null when the text is not such a bundle. */
    public static MobileProductInstanceBundle fromSerializedString(String text) {
        JsonAdapter<MobileProductInstanceBundle> jsonAdapter = new Moshi.Builder().build().adapter(MobileProductInstanceBundle.class);
        try {
            return jsonAdapter.fromJson(text);
        } catch (Exception e) {
            return null;
        }
    }

    /** The value of a parameter, or null when the bundle has none by that key. */
    public String getParameter(String key) {
        return parameters == null ? null : parameters.get(key);
    }
}
