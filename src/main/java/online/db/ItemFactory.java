/*
 * Builds ItemModel instances from a code, a name and an optional id, and answers permission checks
 * by scanning the menu permissions held in StaticManagerCloud.userPermissions. One shared instance
 * is created lazily by getInstance, and its settings field is filled from outside by
 * SettingsBinder.
 */
package online.db;

import app.settings.model.AppSettings;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.ItemModel;
import online.cyvevan.general.MenuModel;

public class ItemFactory extends HiltItemFactory {

    AppSettings settings;


    /**
     * Compares the key with each menu's GhId and returns true at the first match, false when none
     * matches or the list is empty.
     */
    public boolean hasPermission(String ghckey)
    {
        boolean hasPermission=false;
        for (MenuModel menu: StaticManagerCloud.userPermissions){
            if(ghckey.equals(menu.getGhId()))
            {
                return true;
            }
        }
        return hasPermission;
    }


    /**
     * The int code is widened to long for BuildItem.
     */
    public ItemModel newItemByCode(int code,String name){
        return BuildItem(code+0l,name,null);
    }

    public ItemModel BuildItem(Long code, String name,String ghcpk) {
        ItemModel _item=new ItemModel();
        _item.setCode(code);

        _item.setName(name);

        // The id is set only when one is given, so a null id leaves the model's own default.
        if(ghcpk!=null)
            _item.setId(ghcpk);
        return _item;
    }

    public ItemModel buildItem(long code, String name, String id) {
        return BuildItem(code, name, id);
    }

    /**
     * Long.valueOf throws NumberFormatException for a code that is not numeric.
     */
    public ItemModel parseItem(String code, String name){
        return BuildItem(Long.valueOf(code),name,null);
    }
    private static ItemFactory instance;

    public static ItemFactory getInstance(){

        if(instance==null)
            instance=new ItemFactory();
        return instance;
    }
}
