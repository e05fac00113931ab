/*
 * Adds a lookup to the Prpdriskkindtax data access: it finds the single tax-rate row in force on a
 * given date. It builds an Oracle query, binds its parameters on the inherited DBManager, and maps
 * the first result row into a PrpdriskkindtaxDto.
 */
package com.sylarix.prpall.vat.resource.dtofactory.domain;

import com.sylarix.prpall.vat.dto.domain.PrpdriskkindtaxDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class DBPrpdriskkindtax extends DBPrpdriskkindtaxBase {
	private static Logger logger = Logger.getLogger(DBPrpdriskkindtax.class);  
	
	public DBPrpdriskkindtax(DBManager dbManager) {
	    super(dbManager);
	}
	  
	  /**
	   * Returns the row with the latest ValidDate not after validDate, given as yyyy-mm-dd text,
	   * for the company, risk code and tax rate type. The search is narrowed to kindcode unless
	   * kindcode is the empty string. Returns null when nothing matches.
	   */
	  public PrpdriskkindtaxDto findByConditions(String comcode,String riskcode,String kindcode,String TaxType,String validDate) throws Exception {
		    StringBuffer sb = new StringBuffer(200);
		    sb.append("SELECT ");
		    sb.append("uuId,");
		    sb.append("ComCode,");
		    sb.append("ClassCode,");
		    sb.append("RiskCode,");
		    sb.append("KindCode,");
		    sb.append("TaxFlag,");
		    sb.append("TaxRate,");
		    sb.append("ValidStatus,");
		    sb.append("TaxRateType,");
		    sb.append("ValidDate ");
		    sb.append("FROM (select * from Prpdriskkindtax where comcode=?  ");
		    sb.append(" and riskcode = ? ");
		    sb.append(" and TaxRateType = ? ");
		    sb.append(" and validDate <= TO_DATE(?,'yyyy-mm-dd') ");
		    if(!"".equals(kindcode)){
		    sb.append(" and kindcode=? ");
		    }
		    // Sorting happens inside the subquery and rownum=1 is applied outside it, because
		    // Oracle numbers rows before an ORDER BY at the same level. Moving the rownum filter
		    // inward would return an arbitrary matching row instead of the newest one.
		    sb.append("  order by validDate desc  ");
		    sb.append(" ) WHERE rownum=1  ");
		    boolean supportPaging = false;
		    // 打印SQL
		    if (logger.isDebugEnabled()) {
		      logger.debug(sb.toString());
		    }
		    dbManager.prepareStatement(sb.toString());
		    dbManager.setString(1, comcode);
		    dbManager.setString(2, riskcode);
		    dbManager.setString(3, TaxType);
		    dbManager.setString(4, validDate);
		    // Must mirror the earlier kindcode check: placeholder 5 exists only when the kindcode
		    // clause was appended. A null kindcode is not equal to "", so null also adds the
		    // clause and is bound here.
		    if(!"".equals(kindcode)){
		    dbManager.setString(5, kindcode);
		    }
		    ResultSet rs = dbManager.executePreparedQuery();
		    PrpdriskkindtaxDto prpdriskkindtaxDto = null;
		    while (rs.next()) {
		      prpdriskkindtaxDto = new PrpdriskkindtaxDto();
		      prpdriskkindtaxDto.setUuid(dbManager.getInt(rs, 1));
		      prpdriskkindtaxDto.setComCode(dbManager.getString(rs, 2));
		      prpdriskkindtaxDto.setClassCode(dbManager.getString(rs, 3));
		      prpdriskkindtaxDto.setRiskCode(dbManager.getString(rs, 4));
		      prpdriskkindtaxDto.setKindCode(dbManager.getString(rs, 5));
		      prpdriskkindtaxDto.setTaxFlag(dbManager.getString(rs, 6));
		      prpdriskkindtaxDto.setTaxRate(dbManager.getDouble(rs, 7));
		      // Column indexes follow this query's own select list, where ValidStatus is 8 and
		      // TaxRateType is 9, the reverse of the base class queries; reordering the SELECT
		      // means renumbering these reads.
		      prpdriskkindtaxDto.setValidStatus(dbManager.getString(rs, 8));
		      prpdriskkindtaxDto.setTaxRateType(dbManager.getString(rs, 9));
		      prpdriskkindtaxDto.setValidDate(dbManager.getDateTime(rs, 13, 10));
		      break;
		    }
		    rs.close();
		    return prpdriskkindtaxDto;
		  }
}
