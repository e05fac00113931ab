/*
 * Business layer over the endorsement type temp table. Every method builds a fresh
 * DBEndorsementTypeTemp on the caller's DBManager and delegates one call to it, so nothing is held
 * between calls. A row can come from an EndorsementTypeTempDto or from a web-service
 * EndorsementTypeInfo, which is reduced to the endorsement number and type first. The endorsement
 * number is the key used for delete and lookup. A blank filter is replaced by the always-true
 * predicate "1=1" before any query or count.
 */
package com.sylarix.nxUP.bl.action.domain;

import com.sylarix.aip.webservice.server.EndorsementTypeInfo;
import com.sylarix.nxUP.dto.domain.EndorsementTypeTempDto;
import com.sylarix.nxUP.resource.dtofactory.domain.DBEndorsementTypeTemp;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLEndorsementTypeTempActionBase{
    private static Logger logger = Logger.getLogger(BLEndorsementTypeTempActionBase.class);

    public void insert(DBManager dbManager,EndorsementTypeTempDto endorsementTypeTempDto) throws Exception{
        DBEndorsementTypeTemp dbEndorsementTypeTemp = new DBEndorsementTypeTemp(dbManager);
        dbEndorsementTypeTemp.insert(endorsementTypeTempDto);
    }
    
    /**
     * Only the endorsement number and type are copied into the new DTO; any other DTO fields stay
     * at their defaults, and a null value passes through unchanged.
     */
    public void insert(DBManager dbManager,EndorsementTypeInfo endorsementTypeInfo) throws Exception {
        DBEndorsementTypeTemp dbEndorsementTypeTemp = new DBEndorsementTypeTemp(dbManager);
        EndorsementTypeTempDto endorsementTypeTempDto = new EndorsementTypeTempDto();

        endorsementTypeTempDto.setEndorsementNumber(endorsementTypeInfo.getEndorsementNumber());
        endorsementTypeTempDto.setEndorsementType(endorsementTypeInfo.getEndorsementType());

        dbEndorsementTypeTemp.insert(endorsementTypeTempDto);
    }

    /**
     * The endorsement number is the key here, the same one findByPrimaryKey takes.
     */
    public  void delete(DBManager dbManager,String endorsementNumber) throws Exception{
        DBEndorsementTypeTemp dbEndorsementTypeTemp=new DBEndorsementTypeTemp(dbManager);
        dbEndorsementTypeTemp.delete(endorsementNumber);
    }

    /**
     * The condition string is handed over as given, without the "1=1" substitution the query
     * methods apply.
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBEndorsementTypeTemp dbEndorsementTypeTemp=new DBEndorsementTypeTemp(dbManager);
        dbEndorsementTypeTemp.deleteByConditions(conditions);
    }

    public  void update(DBManager dbManager,EndorsementTypeTempDto endorsementTypeTempDto) throws Exception{
        DBEndorsementTypeTemp dbEndorsementTypeTemp=new DBEndorsementTypeTemp(dbManager);
        dbEndorsementTypeTemp.update(endorsementTypeTempDto);
    }

    public EndorsementTypeTempDto findByPrimaryKey(DBManager dbManager,String endorsementNumber) throws Exception{
        DBEndorsementTypeTemp dbEndorsementTypeTemp ;
        EndorsementTypeTempDto endorsementTypeTempDto=null;
        dbEndorsementTypeTemp=new DBEndorsementTypeTemp(dbManager);
        endorsementTypeTempDto=dbEndorsementTypeTemp.findByPrimaryKey(endorsementNumber);
        return  endorsementTypeTempDto;
    }

    /**
     * Counts first and then fetches one page with the same conditions, so the total reflects all
     * matches. For example, with 45 matches and 20 rows per page, page 3 still reports a total of
     * 45. A null conditions string throws NullPointerException at trim().
     */
    public PageRecord findByConditions(DBManager dbManager,String conditions,int currentPage,int rowsPerPage) throws Exception{
        DBEndorsementTypeTemp dbEndorsementTypeTemp;
        Collection endorsementTypeTempDtoColl = new ArrayList();
        int total;
        dbEndorsementTypeTemp = new DBEndorsementTypeTemp(dbManager);
        if (conditions.trim().length() == 0)
            conditions = "1=1";
            total  = dbEndorsementTypeTemp.getCount(conditions);
            endorsementTypeTempDtoColl = dbEndorsementTypeTemp.findByConditions(conditions,currentPage,rowsPerPage);
            return new PageRecord(total,currentPage,1,rowsPerPage,endorsementTypeTempDtoColl);
    }
    /**
     * Returns every matching row unpaged; the empty ArrayList set at the start is overwritten by
     * the data layer's result.
     */
    public Collection findByConditions(DBManager dbManager, String conditions)throws Exception{
        DBEndorsementTypeTemp dbEndorsementTypeTemp;
        Collection endorsementTypeTempDtoColl = new ArrayList();
        dbEndorsementTypeTemp = new DBEndorsementTypeTemp(dbManager);
        if (conditions.trim().length() == 0)
            conditions = "1=1";
        endorsementTypeTempDtoColl = dbEndorsementTypeTemp.findByConditions(conditions);
        return endorsementTypeTempDtoColl;
    }

    /**
     * A whitespace-only filter trims to length 0 and is counted as "1=1".
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception{
        DBEndorsementTypeTemp dbEndorsementTypeTemp;
        dbEndorsementTypeTemp = new DBEndorsementTypeTemp(dbManager);
        int total;
        if(conditions.trim().length()==0)
            conditions="1=1";
        total=dbEndorsementTypeTemp.getCount(conditions);
        return total;
    }

}
