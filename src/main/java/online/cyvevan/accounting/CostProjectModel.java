/*
 * Carries three lists of TafsiliModel entries that can only be read through getters. No
 * constructor or setters are shown, so each list stays null unless reflection fills it.
 */
package online.cyvevan.accounting;

import androidx.annotation.Keep;

import java.util.List;

import online.cyvevan.general.TafsiliModel;

@Keep
public class CostProjectModel
{
    private List<TafsiliModel> CostCenter;
    private List<TafsiliModel> ProjectCenter;
    private List<TafsiliModel> Tafsil;
    public List<TafsiliModel> getCostCenter()
    {
        return CostCenter;
    }
    public List<TafsiliModel> getProjectCenter()
    {
        return ProjectCenter;
    }
    public List<TafsiliModel> getTafsil()
    {
        return Tafsil;
    }
}
