/*
 * Fetches the platform pack service, casts it to PaymentPackService, and sends the given pack with
 * the caller's DBManager.
 */
package com.sylarix.thirdparty.undwrt.blsvr;

import com.sylarix.sinoiaci.bl.facade.PaymentPackService;
import com.sylarix.sinoiaci.bl.facade.PlatFormFactory;
import com.sylarix.sinoiaci.dto.custom.sf.pack.PackMain;
import com.sylarix.sysframework.reference.DBManager;

public class BLPackService {

	public void pack(PackMain packMain, DBManager dbManager) throws Exception{
		PaymentPackService packService = (PaymentPackService) PlatFormFactory.getPackService();
		packService.sendPack(packMain, dbManager);
		
		
	}
	
}
