/*
 * Provides a thin create, read, update and delete layer plus condition queries over
 * DBPrpdriskkindtax. Every method wraps the caller's DBManager in a new DBPrpdriskkindtax and
 * forwards the call, so opening, closing and transaction handling stay with the caller. Rows are
 * addressed by an integer uuid, and the query methods take a raw SQL condition string.
 */
package com.sylarix.prpall.vat.bl.action.domain;

import com.sylarix.prpall.vat.dto.domain.PrpdriskkindtaxDto;
import com.sylarix.prpall.vat.resource.dtofactory.domain.DBPrpdriskkindtax;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpdriskkindtaxActionBase {
	private static Logger logger = Logger
			.getLogger(BLPrpdriskkindtaxActionBase.class);

	public void insert(DBManager dbManager, PrpdriskkindtaxDto prpdriskkindtaxDto)
			throws Exception {
		DBPrpdriskkindtax dbPrpdriskkindtax = new DBPrpdriskkindtax(dbManager);
		dbPrpdriskkindtax.insert(prpdriskkindtaxDto);

	}

	public void delete(DBManager dbManager, int uuid) throws Exception {
		DBPrpdriskkindtax dbPrpdriskkindtax = new DBPrpdriskkindtax(dbManager);
		dbPrpdriskkindtax.delete(uuid);
	}

	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpdriskkindtax dbPrpdriskkindtax = new DBPrpdriskkindtax(dbManager);
		dbPrpdriskkindtax.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpdriskkindtaxDto prpdriskkindtaxDto)
			throws Exception {
		DBPrpdriskkindtax dbPrpdriskkindtax = new DBPrpdriskkindtax(dbManager);
		dbPrpdriskkindtax.update(prpdriskkindtaxDto);
	}

	public PrpdriskkindtaxDto findByPrimaryKey(DBManager dbManager, int uuid)
			throws Exception {
		DBPrpdriskkindtax dbPrpdriskkindtax = new DBPrpdriskkindtax(dbManager);
		PrpdriskkindtaxDto prpdriskkindtaxDto = null;
		prpdriskkindtaxDto = dbPrpdriskkindtax.findByPrimaryKey(uuid);
		return prpdriskkindtaxDto;
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpdriskkindtax dbPrpdriskkindtax = new DBPrpdriskkindtax(dbManager);
		Collection collection = new ArrayList();
		// A blank condition is replaced by the always-true "1=1" so the query still matches every
		// row; a null conditions string throws NullPointerException from trim.
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		// The total count uses the same condition as the page fetch, and both are passed to
		// PageRecord together with pageNo and rowsPerPage.
		int count = dbPrpdriskkindtax.getCount(conditions);
		collection = dbPrpdriskkindtax.findByConditions(conditions, pageNo,
				rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage,
				collection);

	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpdriskkindtax dbPrpdriskkindtax = new DBPrpdriskkindtax(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		// Returns every matching row with no paging, so a blank condition loads the whole table.
		collection = dbPrpdriskkindtax.findByConditions(conditions);
		return collection;
	}

	public int getCount(DBManager dbManager, String conditions) throws Exception {
		DBPrpdriskkindtax dbPrpdriskkindtax = new DBPrpdriskkindtax(dbManager);
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		// Applies the same blank-to-"1=1" rule as the query methods, so counts agree with their
		// results.
		return dbPrpdriskkindtax.getCount(conditions);
	}

	
	
	
	
}
