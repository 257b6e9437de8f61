package app.api;

import java.util.List;

import gg.b_2;

import jg.a_2;
import jg.o_2;

import online.cyvevan.CyridexHelpModel;
import online.cyvevan.HelpDocumentModel;
import online.cyvevan.HelpDocumentParamModel;

public interface HelpApi {

    /**
     * The same CyridexHelpModel type is sent as the request and returned as each list element.
     */
    @o_2("GetCyridexHelpList")
    b_2<List<CyridexHelpModel>> getCyridexHelpList(@a_2 CyridexHelpModel model);

    @o_2("GetHelpDocumentList")
    b_2<List<HelpDocumentModel>> getHelpDocumentList(@a_2 HelpDocumentParamModel helpDocumentParamModel);

}
