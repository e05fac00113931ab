/*
 * Each method builds a DBPrpCreinsCeded over the caller's DBManager and delegates one call to it,
 * so the caller owns the connection and transaction and no state survives between calls. Insert,
 * update, delete and key lookup act on one record found by policy number, while deleteByConditions
 * removes whatever matches a caller's predicate. The filtered reads and count swap a blank filter
 * for 1=1, and the paged read puts a total and a page of rows into a PageRecord.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCreinsCededDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCreinsCeded;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpCreinsCededActionBase {
    private static Log logger = LogFactory.getLog(BLPrpCreinsCededActionBase.class);

    public void insert(DBManager dbManager,PrpCreinsCededDto prpCreinsCededDto)throws Exception{
        DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded(dbManager);
        dbPrpCreinsCeded.insert(prpCreinsCededDto);
    }

    public void delete(DBManager dbManager,String policyNo)throws Exception{
        DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded(dbManager);
        dbPrpCreinsCeded.delete(policyNo);
    }

    /**
     * The conditions go straight to DBPrpCreinsCeded with no blank check, unlike the reads below.
     */
    public void deleteByConditions(DBManager dbManager,String conditions)throws Exception{
        DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded(dbManager);
        dbPrpCreinsCeded.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager,PrpCreinsCededDto prpCreinsCededDto)throws Exception{
        DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded(dbManager);
        dbPrpCreinsCeded.update(prpCreinsCededDto);
    }

    /**
     * The lookup result is returned as the table object gives it; the null start value never
     * survives.
     */
    public PrpCreinsCededDto findByPrimaryKey(DBManager dbManager,String policyNo)throws Exception{
        DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded(dbManager);
        PrpCreinsCededDto prpCreinsCededDto = null;

        prpCreinsCededDto = dbPrpCreinsCeded.findByPrimaryKey(policyNo);
        return prpCreinsCededDto;
    }

    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws
            Exception{
       DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded(dbManager);
       Collection c = new ArrayList();
       // An empty or all-space filter becomes 1=1 so every row qualifies; null input throws
       // NullPointerException at trim.
       if(conditions.trim().length()==0){
         conditions="1=1";
       }
       // The total uses the filter as changed by SqlUtils.getWherePartForGetCount and the page
       // uses it as given, so both must pick the same rows for paging figures to agree.
       int total = dbPrpCreinsCeded.getCount(SqlUtils.getWherePartForGetCount(conditions));
       c = dbPrpCreinsCeded.findByConditions(conditions,pageNo,rowsPerPage);
       PageRecord pageRecord = new PageRecord(total,pageNo,1,rowsPerPage,c);
       return pageRecord;
    }

    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception{
        DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded(dbManager);
        Collection c = new ArrayList();
        if(conditions.trim().length()==0){
          conditions="1=1";
        }
        c = dbPrpCreinsCeded.findByConditions(conditions);
        return c ;
    }

    /**
     * Counts with the filter passed as is, skipping the SqlUtils step used by the paged read.
     */
    public int getCount(DBManager dbManager,String conditions ) throws Exception{
        DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded(dbManager);
        int total = 0;
        if(conditions.trim().length()==0){
            conditions="1=1";
        }
        total = dbPrpCreinsCeded.getCount(conditions);
        return total;
    }
}
