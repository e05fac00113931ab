/*
 * Extends the base data action with a lookup that fetches a single tax-rate configuration by
 * company, risk, kind, tax type and valid date, forwarding to DBPrpdriskkindtax on the caller's
 * DBManager.
 */
package com.sylarix.prpall.vat.bl.action.domain;

import com.sylarix.prpall.vat.dto.domain.PrpdriskkindtaxDto;
import com.sylarix.prpall.vat.resource.dtofactory.domain.DBPrpdriskkindtax;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpdriskkindtaxAction extends
		com.sylarix.prpall.vat.bl.action.domain.BLPrpdriskkindtaxActionBase {
	private static Logger logger = Logger
			.getLogger(BLPrpdriskkindtaxAction.class);

	public void convertDto(DBManager dbManager,
			PrpdriskkindtaxDto prpdriskkindtaxDto, String mode) throws Exception {

	}
	
	public PrpdriskkindtaxDto findByConditions(DBManager dbManager, String comcode, String riskcode, 
			String kindcode, String taxType, String validDate) throws Exception {
		DBPrpdriskkindtax dbPrpdrisktaxrate = new DBPrpdriskkindtax(dbManager);
		Collection collection = new ArrayList();
		// The DTO is returned as the data layer gives it; the facade treats null as no row for
		// this company and retries with upper companies.
		return dbPrpdrisktaxrate.findByConditions(comcode,riskcode,kindcode,taxType,validDate);
	}
	
	
	
}
