// Stand-in for CityPickerView (liji.library.dev:citypickerview, not served by any registry): the
// look and the preselected entries of the picker. The cyclic flags belong to the real wheels; the
// stand-in's plain lists keep them but do not scroll round.
package com.lljjcoder.citywheel;

/**
 * The Builder here has only build(), which gives the defaults below, whereas the library's builder
 * also takes the title, colours, visible item count, cyclic flags and default province, city and
 * district; in this stub those go through the setters instead.
 */
public class CityConfig {
    private String titleBackgroundColorStr = "#E9E9E9";
    private String cancelTextColorStr = "#585858";
    private String confirmTextColorStr = "#0A8CFF";
    private boolean showBackground = true;
    private int visibleItems = 5;
    private boolean provinceCyclic = true;
    private boolean cityCyclic = true;
    private boolean districtCyclic = true;
    private String defaultProvinceName;
    private String defaultCityName;
    private String defaultDistrict;

    public static class Builder {
        public CityConfig build() {
            return new CityConfig();
        }
    }

    public String getTitleBackgroundColorStr() { return titleBackgroundColorStr; }
    public void setTitleBackgroundColorStr(String color) { titleBackgroundColorStr = color; }
    public String getCancelTextColorStr() { return cancelTextColorStr; }
    public void setCancelTextColorStr(String color) { cancelTextColorStr = color; }
    public String getConfirmTextColorStr() { return confirmTextColorStr; }
    public void setConfirmTextColorStr(String color) { confirmTextColorStr = color; }
    public boolean isShowBackground() { return showBackground; }
    public void setShowBackground(boolean showBackground) { this.showBackground = showBackground; }
    public int getVisibleItems() { return visibleItems; }
    public void setVisibleItems(int visibleItems) { this.visibleItems = visibleItems; }
    public boolean isProvinceCyclic() { return provinceCyclic; }
    public void setProvinceCyclic(boolean cyclic) { provinceCyclic = cyclic; }
    public boolean isCityCyclic() { return cityCyclic; }
    public void setCityCyclic(boolean cyclic) { cityCyclic = cyclic; }
    public boolean isDistrictCyclic() { return districtCyclic; }
    public void setDistrictCyclic(boolean cyclic) { districtCyclic = cyclic; }
    public String getDefaultProvinceName() { return defaultProvinceName; }
    public void setDefaultProvinceName(String name) { defaultProvinceName = name; }
    public String getDefaultCityName() { return defaultCityName; }
    public void setDefaultCityName(String name) { defaultCityName = name; }
    public String getDefaultDistrict() { return defaultDistrict; }
    public void setDefaultDistrict(String name) { defaultDistrict = name; }
}
