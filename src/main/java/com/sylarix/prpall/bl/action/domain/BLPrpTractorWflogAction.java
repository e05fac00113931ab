/*
 * Gives callers a thin layer over DBPrpTractorWflog. Each method builds a fresh DBPrpTractorWflog
 * on the supplied DBManager, forwards the dto, key or condition string, and returns what comes
 * back. No state is kept between calls, and the class opens, commits and closes nothing, so the
 * DBManager and any transaction it holds stay with the caller.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTractorWflogDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpTractorWflog;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/*
 * <p>ClassName: BLPrpTractorWflogAction </p>
 * <p>Description: 类的业务逻辑处理类 </p>
 */

public class BLPrpTractorWflogAction{

	public BLPrpTractorWflogAction() {}

  /**
   * @param dbManager DBManager
   * @param prpTractorWflogDto PrpTractorWflogDto
   * @throws Exception
   */
  public void insert(DBManager dbManager, PrpTractorWflogDto prpTractorWflogDto) throws Exception{
		DBPrpTractorWflog dbPrpTractorWflog = new DBPrpTractorWflog(dbManager);
    dbPrpTractorWflog.insert(prpTractorWflogDto);
  }

	/**
	 * @param dbManager DBManager
	 * @param conditions String
	 * @throws Exception
	 */
	public Collection findByConditions(DBManager dbManager,String conditions) throws
			Exception {
		DBPrpTractorWflog dbPrpTractorWflog = new DBPrpTractorWflog(dbManager);
		Collection c = new ArrayList();

		// A blank or all-whitespace condition becomes "1=1", which every row satisfies, so "" or "
		// " fetches the whole table. A non-blank value is passed on untrimmed, and null throws
		// NullPointerException at trim().
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}

		c = dbPrpTractorWflog.findByConditions(conditions);

		return c;

	}
	/**
	 * @param dbManager DBManager
	 * @param conditions String
	 * @throws Exception
	 */
	public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage) throws Exception {
		DBPrpTractorWflog dbPrpTractorWflog = new DBPrpTractorWflog(dbManager);
		Collection c = new ArrayList();

		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total is taken through SqlUtils.getWherePartForGetCount(conditions), while the page
		// query below uses conditions as given; both see "1=1" when the input was blank.
		int count = dbPrpTractorWflog.getCount(SqlUtils.getWherePartForGetCount(conditions));
		c = dbPrpTractorWflog.findByConditions(conditions,pageNo,rowsPerPage);

		// PageRecord receives the total, the requested page number, a fixed 1, the page size and
		// that page's rows.
		return new PageRecord(count,pageNo,1,rowsPerPage,c);
	}
  	public int getCount(DBManager dbManager, String conditions) throws
			Exception {
		DBPrpTractorWflog dbPrpTractorWflog = new DBPrpTractorWflog(dbManager);

		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}

		return dbPrpTractorWflog.getCount(conditions);

	}
  
  public PrpTractorWflogDto findByPrimaryKey(DBManager dbManager, String flowid, int logNo) throws Exception {
	  DBPrpTractorWflog dbPrpTractorWflog = new DBPrpTractorWflog(dbManager);
	  return dbPrpTractorWflog.findByPrimaryKey(flowid,logNo);
	 }
  
  public void update(DBManager dbManager, PrpTractorWflogDto prpTractorWflogDto) throws Exception {
	    DBPrpTractorWflog dbPrpTractorWflog = new DBPrpTractorWflog(dbManager);
	    dbPrpTractorWflog.update(prpTractorWflogDto);
	  }

}
