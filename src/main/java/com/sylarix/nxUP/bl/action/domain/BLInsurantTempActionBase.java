/*
 * Business layer over the insurant temp table. Each method creates a new DBInsurantTemp on the
 * DBManager the caller supplies and delegates a single call to it, so the class keeps no instance
 * state. Input is either an InsurantTempDto or a web-service InsurantInfo, which is first copied
 * into a DTO. The ID number serves as the key for delete and lookup. The query and count methods
 * swap a blank filter for the always-true SQL predicate "1=1".
 */
package com.sylarix.nxUP.bl.action.domain;

import com.sylarix.aip.webservice.server.InsurantInfo;
import com.sylarix.nxUP.dto.domain.InsurantTempDto;
import com.sylarix.nxUP.resource.dtofactory.domain.DBInsurantTemp;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLInsurantTempActionBase{
    private static Logger logger = Logger.getLogger(BLInsurantTempActionBase.class);

    public void insert(DBManager dbManager,InsurantTempDto insurantTempDto) throws Exception{
        DBInsurantTemp dbInsurantTemp = new DBInsurantTemp(dbManager);
        dbInsurantTemp.insert(insurantTempDto);
    }
    
    /**
     * Copies six fields into a new DTO: ID number, ID type, address, name, postcode and telephone.
     * Other DTO fields keep their defaults, and a null value is carried over as null.
     */
    public void insert(DBManager dbManager,InsurantInfo insurantInfo) throws Exception{
    
        DBInsurantTemp dbInsurantTemp = new DBInsurantTemp(dbManager);
        InsurantTempDto insurantTempDto = new InsurantTempDto();

        insurantTempDto.setIdNumber(insurantInfo.getIDNumber());
        insurantTempDto.setIdType(insurantInfo.getIDType());
        insurantTempDto.setInsurantAddress(insurantInfo.getInsurantAddress());
        insurantTempDto.setInsurantName(insurantInfo.getInsurantName());
        insurantTempDto.setInsurantPostcode(insurantInfo.getInsurantPostcode());
        insurantTempDto.setInsurantTelephone(insurantInfo.getInsurantTelephone());

        dbInsurantTemp.insert(insurantTempDto);
    }

    /**
     * The ID number is the key here, matching findByPrimaryKey.
     */
    public  void delete(DBManager dbManager,String idNumber) throws Exception{
        DBInsurantTemp dbInsurantTemp=new DBInsurantTemp(dbManager);
        dbInsurantTemp.delete(idNumber);
    }

    /**
     * The conditions reach the data layer unchanged; a blank string is not turned into "1=1" here.
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBInsurantTemp dbInsurantTemp=new DBInsurantTemp(dbManager);
        dbInsurantTemp.deleteByConditions(conditions);
    }

    public  void update(DBManager dbManager,InsurantTempDto insurantTempDto) throws Exception{
        DBInsurantTemp dbInsurantTemp=new DBInsurantTemp(dbManager);
        dbInsurantTemp.update(insurantTempDto);
    }

    public InsurantTempDto findByPrimaryKey(DBManager dbManager,String idNumber) throws Exception{
        DBInsurantTemp dbInsurantTemp ;
        InsurantTempDto insurantTempDto=null;
        dbInsurantTemp=new DBInsurantTemp(dbManager);
        insurantTempDto=dbInsurantTemp.findByPrimaryKey(idNumber);
        return  insurantTempDto;
    }

    /**
     * The total comes from a separate count with the same conditions, so it spans all matching
     * rows. For example, with 45 matches and 20 rows per page, page 3 still reports a total of 45.
     * A null conditions string throws NullPointerException at trim().
     */
    public PageRecord findByConditions(DBManager dbManager,String conditions,int currentPage,int rowsPerPage) throws Exception{
        DBInsurantTemp dbInsurantTemp;
        Collection insurantTempDtoColl = new ArrayList();
        int total;
        dbInsurantTemp = new DBInsurantTemp(dbManager);
        if (conditions.trim().length() == 0)
            conditions = "1=1";
            total  = dbInsurantTemp.getCount(conditions);
            insurantTempDtoColl = dbInsurantTemp.findByConditions(conditions,currentPage,rowsPerPage);
            return new PageRecord(total,currentPage,1,rowsPerPage,insurantTempDtoColl);
    }
    /**
     * Unpaged variant that returns all matching rows; the preset ArrayList is replaced by the data
     * layer's result.
     */
    public Collection findByConditions(DBManager dbManager, String conditions)throws Exception{
        DBInsurantTemp dbInsurantTemp;
        Collection insurantTempDtoColl = new ArrayList();
        dbInsurantTemp = new DBInsurantTemp(dbManager);
        if (conditions.trim().length() == 0)
            conditions = "1=1";
        insurantTempDtoColl = dbInsurantTemp.findByConditions(conditions);
        return insurantTempDtoColl;
    }

    /**
     * A blank or whitespace-only filter becomes "1=1" before counting.
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception{
        DBInsurantTemp dbInsurantTemp;
        dbInsurantTemp = new DBInsurantTemp(dbManager);
        int total;
        if(conditions.trim().length()==0)
            conditions="1=1";
        total=dbInsurantTemp.getCount(conditions);
        return total;
    }

}
