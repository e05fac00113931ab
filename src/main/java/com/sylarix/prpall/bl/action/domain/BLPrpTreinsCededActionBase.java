/*
 * Hands PrpTreinsCeded record operations to DBPrpTreinsCeded, creating one DBPrpTreinsCeded per
 * call over the DBManager the caller passes, so all work shares that manager's connection and
 * transaction. Unlike the other tables, a record here is keyed by proposalNo alone. Query and
 * count methods map a blank condition to 1=1, and the paged variant returns a total count together
 * with one page of rows.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTreinsCededDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpTreinsCeded;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpTreinsCededActionBase {

    private static Logger logger = Logger
            .getLogger(BLPrpTreinsCededActionBase.class);

    public void insert(DBManager dbManager, PrpTreinsCededDto prpTreinsCededDto)
            throws Exception {

        DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded(dbManager);
        dbPrpTreinsCeded.insert(prpTreinsCededDto);

    }

    /**
     * The proposal number alone is the key here, the same single value findByPrimaryKey takes.
     */
    public void delete(DBManager dbManager, String proposalNo) throws Exception {

        DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded(dbManager);
        dbPrpTreinsCeded.delete(proposalNo);
    }

    /**
     * The condition is forwarded as given; a blank string is not rewritten to 1=1 on this path.
     */
    public void deleteByConditions(DBManager dbManager, String condition)
            throws Exception {

        DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded(dbManager);
        dbPrpTreinsCeded.deleteByConditions(condition);
    }

    public void update(DBManager dbManager, PrpTreinsCededDto prpTreinsCededDto)
            throws Exception {

        DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded(dbManager);
        dbPrpTreinsCeded.update(prpTreinsCededDto);

    }

    public PrpTreinsCededDto findByPrimaryKey(DBManager dbManager,
            String proposalNo) throws Exception {
        DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded(dbManager);
        PrpTreinsCededDto prpTreinsCededDto = null;

        prpTreinsCededDto = dbPrpTreinsCeded.findByPrimaryKey(proposalNo);

        return prpTreinsCededDto;
    }

    /**
     * The count and the page are fetched by separate queries on the same condition, so changes
     * between them can make the total inconsistent with the page.
     */
    public PageRecord findByConditions(DBManager dbManager, String condition,
            int currentPage, int rowsPerPage) throws Exception {

        DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded(dbManager);
        Collection collection = new ArrayList();
        // Example: a condition of "\t" trims to length 0 and becomes 1=1, selecting every row;
        // null fails at trim() with NullPointerException.
        if (condition.trim().length() == 0)
            condition = "1=1";
        // The total comes from the where-part SqlUtils builds from the condition rather than from
        // the full condition string.
        int totalRecords = dbPrpTreinsCeded.getCount(SqlUtils
                .getWherePartForGetCount(condition));
        collection = dbPrpTreinsCeded.findByConditions(condition, currentPage,
                rowsPerPage);
        PageRecord pageRecord = null;
        pageRecord = new PageRecord(totalRecords, currentPage, 1, rowsPerPage,
                collection);

        return pageRecord;
    }

    public Collection findByConditions(DBManager dbManager, String condition)
            throws Exception {

        DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded(dbManager);
        Collection collection = new ArrayList();
        if (condition.trim().length() == 0)
            condition = "1=1";
        collection = dbPrpTreinsCeded.findByConditions(condition);
        return collection;
    }

    /**
     * With a blank condition the count covers the whole table through 1=1.
     */
    public int getCount(DBManager dbManager, String condition) throws Exception {

        DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded(dbManager);

        if (condition.trim().length() == 0)
            condition = "1=1";
        return dbPrpTreinsCeded.getCount(condition);
    }
}
