package com.sylarix.prpall.vat.bl.facade;

import com.sylarix.prpall.vat.bl.action.domain.BLPrpdriskkindtaxAction;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 险种险别税率表 Prpdriskkindtax: the lookups of the facade that open their own DBManager on
 * "platformDataSource", where the tax rates are kept.
 */
public class BLPrpdriskkindtaxFacadeBase {
	/**
	 * The PrpdriskkindtaxDto rows that match the conditions (a where part).
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			// The rates are read from platformDataSource, not ddccDataSource. The connection
			// closes in finally even when the lookup throws.
			dbManager.open("platformDataSource");
			return new BLPrpdriskkindtaxAction().findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
