/*
 * Business layer over the endorsement temp table. Each method creates a new DBEndorsementTemp
 * bound to the caller's DBManager and delegates a single call to it, so the class keeps no
 * instance state. A record comes in either as an EndorsementTempDto or as a web-service
 * EndorsementInfo. An EndorsementInfo is converted first: its dates become text and a missing
 * farmer count becomes zero. The query and count methods replace a blank filter with the
 * always-true predicate "1=1" before delegating.
 */
package com.sylarix.nxUP.bl.action.domain;

import com.sylarix.aip.webservice.server.EndorsementInfo;
import com.sylarix.nxUP.dto.domain.EndorsementTempDto;
import com.sylarix.nxUP.resource.dtofactory.domain.DBEndorsementTemp;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;

public class BLEndorsementTempActionBase {
    private static Logger logger = Logger.getLogger(BLEndorsementTempActionBase.class);

    public void insert(DBManager dbManager,EndorsementTempDto endorsementTempDto) throws Exception{
        DBEndorsementTemp dbEndorsementTemp = new DBEndorsementTemp(dbManager);
        dbEndorsementTemp.insert(endorsementTempDto);
    }
    
    /**
     * The formatter is created on each call rather than shared, because SimpleDateFormat instances
     * are not thread-safe.
     */
    public void insert(DBManager dbManager,EndorsementInfo endorsementInfo) throws Exception {
        DBEndorsementTemp dbEndorsementTemp = new DBEndorsementTemp(dbManager);
        EndorsementTempDto endorsementTempDto = new EndorsementTempDto();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        endorsementTempDto.setCompanyCode(endorsementInfo.getCompanyCode());
        endorsementTempDto.setConfirmSequenceNo(endorsementInfo.getConfirmSequenceNo());
        // Each date getter's getTime() result is formatted as yyyy-MM-dd text: a four-digit year,
        // then a two-digit month and a two-digit day. If this getter or either of the two below
        // returns null, getTime() throws NullPointerException and the insert call is never
        // reached.
        endorsementTempDto.setEndorsementDate(df.format(endorsementInfo.getEndorsementDate().getTime()));
        endorsementTempDto.setEndorsementNumber(endorsementInfo.getEndorsementNumber());
        endorsementTempDto.setEndorsementReason(endorsementInfo.getEndorsementReason());
        endorsementTempDto.setEndorsementUnderwritingDate(df.format(endorsementInfo.getEndorsementUnderwritingDate().getTime()));
        endorsementTempDto.setEndorsementValidateDate(df.format(endorsementInfo.getEndorsementValidateDate().getTime()));
        endorsementTempDto.setFamersNumberChangeAmount(endorsementInfo.getFamersNumberChangeAmount());
        // A null farmer count becomes 0L; otherwise its long value is used, so a count of 12 stays
        // 12. The change-amount fields around it are copied with no null check.
        endorsementTempDto.setFarmerCount(endorsementInfo.getFarmerCount()==null?0L:endorsementInfo.getFarmerCount().longValue());
        endorsementTempDto.setObjectNumberChangeAmount(endorsementInfo.getObjectNumberChangeAmount());
        endorsementTempDto.setPolicyNumber(endorsementInfo.getPolicyNumber());
        endorsementTempDto.setPremiumChangeAmount(endorsementInfo.getPremiumChangeAmount());
        endorsementTempDto.setSumInsuredChangeAmount(endorsementInfo.getSumInsuredChangeAmount());

        dbEndorsementTemp.insert(endorsementTempDto);
    }

    /**
     * The company code is the key both for this delete and for findByPrimaryKey below.
     */
    public  void delete(DBManager dbManager,String companyCode) throws Exception{
        DBEndorsementTemp dbEndorsementTemp=new DBEndorsementTemp(dbManager);
        dbEndorsementTemp.delete(companyCode);
    }

    /**
     * The conditions pass through exactly as given; this method does not apply the "1=1"
     * substitution.
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBEndorsementTemp dbEndorsementTemp=new DBEndorsementTemp(dbManager);
        dbEndorsementTemp.deleteByConditions(conditions);
    }

    public  void update(DBManager dbManager,EndorsementTempDto endorsementTempDto) throws Exception{
        DBEndorsementTemp dbEndorsementTemp=new DBEndorsementTemp(dbManager);
        dbEndorsementTemp.update(endorsementTempDto);
    }

    public EndorsementTempDto findByPrimaryKey(DBManager dbManager,String companyCode) throws Exception{
        DBEndorsementTemp dbEndorsementTemp ;
        EndorsementTempDto endorsementTempDto=null;
        dbEndorsementTemp=new DBEndorsementTemp(dbManager);
        endorsementTempDto=dbEndorsementTemp.findByPrimaryKey(companyCode);
        return  endorsementTempDto;
    }

    /**
     * The total comes from a separate count over the same conditions, so it covers all matches and
     * not just the page fetched. For example, with 45 matches and 20 rows per page, page 3 still
     * carries a total of 45. A null conditions string throws NullPointerException at trim().
     */
    public PageRecord findByConditions(DBManager dbManager,String conditions,int currentPage,int rowsPerPage) throws Exception{
        DBEndorsementTemp dbEndorsementTemp;
        Collection endorsementTempDtoColl = new ArrayList();
        int total;
        dbEndorsementTemp = new DBEndorsementTemp(dbManager);
        if (conditions.trim().length() == 0)
            conditions = "1=1";
            total  = dbEndorsementTemp.getCount(conditions);
            endorsementTempDtoColl = dbEndorsementTemp.findByConditions(conditions,currentPage,rowsPerPage);
            return new PageRecord(total,currentPage,1,rowsPerPage,endorsementTempDtoColl);
    }
    /**
     * Unpaged form that returns every matching row as a raw Collection; the preset ArrayList is
     * replaced by the data layer's result.
     */
    public Collection findByConditions(DBManager dbManager, String conditions)throws Exception{
        DBEndorsementTemp dbEndorsementTemp;
        Collection endorsementTempDtoColl = new ArrayList();
        dbEndorsementTemp = new DBEndorsementTemp(dbManager);
        if (conditions.trim().length() == 0)
            conditions = "1=1";
        endorsementTempDtoColl = dbEndorsementTemp.findByConditions(conditions);
        return endorsementTempDtoColl;
    }

    /**
     * A blank or whitespace-only filter becomes "1=1", so it counts every row the data layer can
     * see.
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception{
        DBEndorsementTemp dbEndorsementTemp;
        dbEndorsementTemp = new DBEndorsementTemp(dbManager);
        int total;
        if(conditions.trim().length()==0)
            conditions="1=1";
        total=dbEndorsementTemp.getCount(conditions);
        return total;
    }

}
