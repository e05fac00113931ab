/*
 * Finds pending log rows, sends one row's XML to a remote SOAP service and records the outcome on
 * that row. Both methods run on a DBManager the caller has already opened, so transactions and
 * closing stay with the caller.
 */
package com.sylarix.prpall.interf;

import com.sylarix.sinoiaci.bl.action.domain.BLPrpJLogAction;
import com.sylarix.sinoiaci.dto.domain.PrpJLogDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.unisys.insuservice.InsuServiceSoapBindingStub;
import com.unisys.insuservice.WSInsuInfoService;
import com.unisys.insuservice.WSInsuInfoServiceLocator;

import java.util.Collection;

public class AutoSendXmlDX {
	public Collection selectRecordFlag(DBManager dbManager) throws Exception {
		BLPrpJLogAction blPrpJLogAction = new BLPrpJLogAction();
		Collection findPrpJlog = null;
		// Only rows with certiType DH still flagged N are picked, so rows later set to Y drop out
		// of the next query.
		String Sql = "certiType in ('DH') and RecordFlag = 'N' ";
		findPrpJlog = blPrpJLogAction.findByConditions(dbManager, Sql);
		return findPrpJlog;
	}
	
	public String sendXml(DBManager dbManager, PrpJLogDto prpJLogDto) throws Exception {
		String result = "N";
		BLPrpJLogAction blPrpJLogAction = new BLPrpJLogAction();
		WSInsuInfoService service = new WSInsuInfoServiceLocator();
		InsuServiceSoapBindingStub binding = (InsuServiceSoapBindingStub) service.getInsuService();
		
		// If the remote call throws, the method exits here before any update, and the row's flag
		// stays unchanged.
		result = binding.insuInfoUpdate(prpJLogDto.getXmlContent());
		System.out.println(result);
		// A reply starting with 0 counts as success; an empty or null reply is treated as a failure
		// and the row is still updated.
		if(result != null && result.startsWith("0")){
			result = "Y";
		}
		
		try {
			if(("Y").equals(result)){
				System.out.println(result);
				blPrpJLogAction.updateRecord(dbManager, prpJLogDto.getId(), result, DateTime.current());
			}else {
				System.out.println(result);
				blPrpJLogAction.updateRecord(dbManager, prpJLogDto.getId(), "N",DateTime.current());
			}
		} catch (Exception e) {
			System.err.println(e.getMessage());
			blPrpJLogAction.updateRecord(dbManager, prpJLogDto.getId(), "N",
					DateTime.current());
		}

		// Returns Y on success and otherwise the service's raw reply, not N: a reply of 1 is
		// returned as 1 while the row is stored as N.
		return result;
	}
}
