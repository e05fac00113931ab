/*
 * Business-layer wrapper over DBCIJQInsureDemand: each method builds a fresh DBCIJQInsureDemand on
 * the caller's DBManager and forwards a single call, so connection and transaction handling stay
 * with whoever supplies that manager. Writes address a record by uuid, by a dto, or by proposal
 * number. The query methods share one rule: a blank condition string is replaced with "1=1", so
 * the DB layer gets a condition that is true for every row rather than an empty string. The paged
 * query makes two calls, a count and a page fetch, and wraps both in a PageRecord.
 */
package com.sylarix.prpalljq.proposalQuery.bl.action.domain;

import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandDto;
import com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain.DBCIJQInsureDemand;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLCIJQInsureDemandActionBase {

	private static Logger logger = Logger.getLogger(BLCIJQInsureDemandActionBase.class);

    public void insert(DBManager dbManager,CIJQInsureDemandDto cIJQInsureDemandDto) throws Exception{
        DBCIJQInsureDemand dbCIJQInsureDemand = new DBCIJQInsureDemand(dbManager);
        dbCIJQInsureDemand.insert(cIJQInsureDemandDto);
    }

    public void delete(DBManager dbManager,String uuid) throws Exception{
        DBCIJQInsureDemand dbCIJQInsureDemand = new DBCIJQInsureDemand(dbManager);
        dbCIJQInsureDemand.delete(uuid);
    }

    /**
     * The conditions text is forwarded as is, without the blank-to-"1=1" substitution that the
     * query methods apply.
     */
    public void deleteByConditions(DBManager dbManager,String conditions) throws Exception{
        DBCIJQInsureDemand dbCIJQInsureDemand = new DBCIJQInsureDemand(dbManager);
        dbCIJQInsureDemand.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager,CIJQInsureDemandDto cIJQInsureDemandDto) throws Exception{
        DBCIJQInsureDemand dbCIJQInsureDemand = new DBCIJQInsureDemand(dbManager);
        dbCIJQInsureDemand.update(cIJQInsureDemandDto);
    }
    //更新ProposalNo
    public void updateProposalNo(DBManager dbManager,CIJQInsureDemandDto dto)throws Exception{
        DBCIJQInsureDemand dbCIJQInsureDemand = new DBCIJQInsureDemand(dbManager);
        dbCIJQInsureDemand.updateProposalNo(dto);
    }
    //更新投保状态
    public void updateDemandStatus(DBManager dbManager,String proposalNo,String validStatus)throws Exception{
    	DBCIJQInsureDemand dbCIJQInsureDemand = new DBCIJQInsureDemand(dbManager);
    	dbCIJQInsureDemand.updateDemandStatus(proposalNo, validStatus);
    }
    //更新保单号
    public void updatePolicyNo(DBManager dbManager,CIJQInsureDemandDto dto)throws Exception{
    	DBCIJQInsureDemand dbCIJQInsureDemand = new DBCIJQInsureDemand(dbManager);
    	dbCIJQInsureDemand.updatePolicyNo(dto);
    }

    public CIJQInsureDemandDto findByPrimaryKey(DBManager dbManager, String uuid) throws Exception{
        DBCIJQInsureDemand dbCIJQInsureDemand = new DBCIJQInsureDemand(dbManager);
        CIJQInsureDemandDto dto = null;
        dto = dbCIJQInsureDemand.findByPrimaryKey(uuid);
        return dto;
    }

    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
        DBCIJQInsureDemand dbCIJQInsureDemand = new DBCIJQInsureDemand(dbManager);
        Collection collResults = new ArrayList();

        // A null conditions string throws NullPointerException at trim; a blank one such as "  "
        // becomes "1=1".
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        // The count sees the conditions only after they pass through
        // SqlUtils.getWherePartForGetCount, while the page query below receives them unchanged.
        int count = dbCIJQInsureDemand.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collResults = dbCIJQInsureDemand.findByConditions(conditions, pageNo, rowsPerPage);
        // count is the total over all pages, and pageNo and rowsPerPage are echoed from the call;
        // for example, 45 matching rows with pageNo 3 and rowsPerPage 20 give a PageRecord with
        // count 45 and whatever rows the DB layer returned for page 3.
        return new PageRecord(count, pageNo, 1, rowsPerPage, collResults);
    }

    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBCIJQInsureDemand dbCIJQInsureDemand = new DBCIJQInsureDemand(dbManager);
        Collection collResults = new ArrayList();

        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        collResults = dbCIJQInsureDemand.findByConditions(conditions);
        return collResults;
    }

    /**
     * Unlike the paged query, this count uses the conditions directly rather than their
     * getWherePartForGetCount form.
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBCIJQInsureDemand dbCIJQInsureDemand = new DBCIJQInsureDemand(dbManager);

        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        return dbCIJQInsureDemand.getCount(conditions);
    }
}
