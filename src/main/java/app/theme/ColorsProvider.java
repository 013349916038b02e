package app.theme;

import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.ColorsBundle;

/** Supplies the colours that ThemeColorizer applies. */
public interface ColorsProvider {
    ColorsBundle getColors();
}
