/*
 * Runs the compulsory upload and then the second upload in that order. It returns "1" when both
 * finish and "0" as soon as either throws. If the first upload throws, the second is skipped.
 */
package com.sylarix.prpall.ui.control.facade;

import com.sylarix.ciplatform.indiv.ci.interf.BLCIPrpSYXAutoUploadAction;
import com.sylarix.indiv.ci.interf.BLCIPrpAutoUploadAction;

import org.apache.struts.action.Action;

public class UICIPrpAutoUploadFacade extends Action{
	public String AutoUpload() throws Exception{
		String flag="0";
		try{
			BLCIPrpAutoUploadAction bLCIPrpAutoUploadAction = BLCIPrpAutoUploadAction.getInstance();
			bLCIPrpAutoUploadAction.autoUpload();
			BLCIPrpSYXAutoUploadAction bLCIPrpSYXAutoUploadAction=BLCIPrpSYXAutoUploadAction.getInstance();
			bLCIPrpSYXAutoUploadAction.autoUpload();
		}
        catch(Exception ex){
			ex.printStackTrace();
			return flag;
		}
		return "1";
	}
}
