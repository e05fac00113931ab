package com.sylarix.report.platform.bl.action.domain;

import com.sylarix.report.platform.dto.domain.StatTaskBandSetDto;
import com.sylarix.report.platform.resource.dtofactory.domain.DBStatTaskBandSet;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
  * <p>Title:BLStatTaskBandSetActionBase </p>
  * <p>Description: StatTaskBandSetAction </p>
  */
public class BLStatTaskBandSetActionBase
{

	private static Logger logger = Logger.getLogger(BLStatTaskBandSetActionBase
		.class);

	//==========================constructor==========================
	public BLStatTaskBandSetActionBase()
	{
	}

	//==========================insert actions==========================
	/**
	 * insert for EntityNormalBean
	 * @param dbManager
	 * @param statTaskBandSetDto
	 * @throws Exception
	 */
	public void insert(DBManager dbManager,
		StatTaskBandSetDto statTaskBandSetDto) throws Exception
	{
		// Each action builds a new DBStatTaskBandSet on the caller's DBManager. Opening,
		// transactions and closing stay with the caller.
		DBStatTaskBandSet dbStatTaskBandSet = new DBStatTaskBandSet(dbManager);
		dbStatTaskBandSet.insert(statTaskBandSetDto);
	}

    //==========================delete actions==========================
	/**
	 * delete by primary keys for EntityNormalBean
	 * @param dbManager
	 * @param reportTaskCode
	 * @param serialNo
	 * @param bandType
	 * @throws Exception
	 */
	public void delete(DBManager dbManager, java.lang.String reportTaskCode,
		java.lang.String serialNo, java.lang.String bandType) throws Exception
	{
		DBStatTaskBandSet dbStatTaskBandSet = new DBStatTaskBandSet(dbManager);
		dbStatTaskBandSet.delete(reportTaskCode, serialNo, bandType);
	}

    /**
     * delete by conditions for EntityNormalBean
     * @param dbManager
     * @param conditions
     * @throws Exception
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws
        Exception
    {
        DBStatTaskBandSet dbStatTaskBandSet = new DBStatTaskBandSet(dbManager);
        dbStatTaskBandSet.deleteByConditions(conditions);

    }

    //==========================update actions==========================
	/**
	 * update for EntityNormalBean
	 * @param dbManager
	 * @param statTaskBandSetDto
	 * @throws Exception
	 */
    public void update(DBManager dbManager,
        StatTaskBandSetDto statTaskBandSetDto) throws Exception
    {
        DBStatTaskBandSet dbStatTaskBandSet = new DBStatTaskBandSet(dbManager);
    	dbStatTaskBandSet.update(statTaskBandSetDto);
    }

    //==========================find actions==========================
	/**
	 * find by primary keys for EntityNormalBean
	 * @param dbManager
	 * @param reportTaskCode
	 * @param serialNo
	 * @param bandType
	 * @throws Exception
	 */
    public StatTaskBandSetDto findByPrimaryKey(DBManager dbManager,
        java.lang.String reportTaskCode, java.lang.String serialNo,
        java.lang.String bandType) throws Exception
    {
        DBStatTaskBandSet dbStatTaskBandSet = new DBStatTaskBandSet(dbManager);
        StatTaskBandSetDto statTaskBandSetDto = null;
        statTaskBandSetDto = dbStatTaskBandSet.findByPrimaryKey(reportTaskCode,
            serialNo, bandType);
        return statTaskBandSetDto;
    }

	/**
	 * find data by conditions, including paging for EntityNormalBean
     * @param dbManager
     * @param conditions
     * @param pageNo
     * @param rowsPerPage
	 * @throws Exception
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
		int pageNo, int rowsPerPage) throws Exception
	{
		DBStatTaskBandSet dbStatTaskBandSet = new DBStatTaskBandSet(dbManager);
		Collection c = new ArrayList();
		// Blank or whitespace-only conditions become "1=1", so the WHERE clause stays valid and
		// matches every row. A null conditions string throws NullPointerException here.
		if (conditions.trim().length() == 0)
		{
			conditions = "1=1";
		}
		// The total is counted over the WHERE part that SqlUtils extracts from conditions, in a
		// query separate from the page fetch below.
		int count = dbStatTaskBandSet.getCount(SqlUtils
			.getWherePartForGetCount(conditions));
		c = dbStatTaskBandSet.findByConditions(conditions, pageNo, rowsPerPage);
		// count is the total of all matching rows, not the size of c, which holds only the
		// requested page.
		return new PageRecord(count, pageNo, 1, rowsPerPage, c);
	}

    /**
     * find data by conditions, all data for EntityNormalBean
     * @param dbManager
     * @param conditions
     * @throws Exception
     */
    public Collection findByConditions(DBManager dbManager, String conditions) throws
        Exception
    {
        DBStatTaskBandSet dbStatTaskBandSet = new DBStatTaskBandSet(dbManager);
        Collection c = new ArrayList();
        // This applies the same blank-to-"1=1" rule as the paged finder, so an empty string
        // returns every row.
        if (conditions.trim().length() == 0)
        {
            conditions = "1=1";
        }
        c = dbStatTaskBandSet.findByConditions(conditions);

        return c;
    }

    /**
     * get count for EntityNormalBean
     * @param dbManager
     * @param conditions
     * @throws Exception
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception
    {
        DBStatTaskBandSet dbStatTaskBandSet = new DBStatTaskBandSet(dbManager);
        if (conditions.trim().length() == 0)
        {
            conditions = "1=1";
        }
        // Here conditions goes to getCount as given, without the getWherePartForGetCount step that
        // the paged finder uses.
        return dbStatTaskBandSet.getCount(conditions);
    }
}
