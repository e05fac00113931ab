/*
 * Business layer over the applicant temp table. Each method builds a new DBApplicantTemp on the
 * DBManager the caller passes in and hands it one call, so the class keeps no instance state and
 * connection handling stays with that manager. A row arrives either as a ready ApplicantTempDto or
 * as a web-service ApplicantInfo, which is first copied field by field into a DTO. The query and
 * count methods turn a blank filter into the always-true SQL predicate "1=1" before passing it on.
 */
package com.sylarix.nxUP.bl.action.domain;

import com.sylarix.aip.webservice.server.ApplicantInfo;
import com.sylarix.nxUP.dto.domain.ApplicantTempDto;
import com.sylarix.nxUP.resource.dtofactory.domain.DBApplicantTemp;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLApplicantTempActionBase{
    private static Logger logger = Logger.getLogger(BLApplicantTempActionBase.class);

    public void insert(DBManager dbManager,ApplicantTempDto applicantTempDto) throws Exception{
        DBApplicantTemp dbApplicantTemp = new DBApplicantTemp(dbManager);
        dbApplicantTemp.insert(applicantTempDto);
    }
    
    /**
     * Copies six fields from the web-service object into a new DTO: name, address, postcode,
     * telephone, ID type and ID number. Any other DTO fields keep their defaults, and a null value
     * reaches the DTO unchanged.
     */
    public void insert(DBManager dbManager,ApplicantInfo applicantInfo) throws Exception{
        DBApplicantTemp dbApplicantTemp = new DBApplicantTemp(dbManager);
        ApplicantTempDto applicantTempDto = new ApplicantTempDto();

        applicantTempDto.setApplicantAddress(applicantInfo.getApplicantAddress());
        applicantTempDto.setApplicantName(applicantInfo.getApplicantName());
        applicantTempDto.setApplicantPostcode(applicantInfo.getApplicantPostcode());
        applicantTempDto.setApplicantTelephone(applicantInfo.getApplicantTelephone());
        applicantTempDto.setIdNumber(applicantInfo.getIDNumber());
        applicantTempDto.setIdType(applicantInfo.getIDType());


        dbApplicantTemp.insert(applicantTempDto);
    }

    /**
     * The applicant address is the key here, the same key findByPrimaryKey takes.
     */
    public  void delete(DBManager dbManager,String applicantAddress) throws Exception{
        DBApplicantTemp dbApplicantTemp=new DBApplicantTemp(dbManager);
        dbApplicantTemp.delete(applicantAddress);
    }

    /**
     * Unlike the query methods, this passes the condition string to the data layer unchanged, with
     * no blank-to-"1=1" substitution.
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBApplicantTemp dbApplicantTemp=new DBApplicantTemp(dbManager);
        dbApplicantTemp.deleteByConditions(conditions);
    }

    public  void update(DBManager dbManager,ApplicantTempDto applicantTempDto) throws Exception{
        DBApplicantTemp dbApplicantTemp=new DBApplicantTemp(dbManager);
        dbApplicantTemp.update(applicantTempDto);
    }

    public ApplicantTempDto findByPrimaryKey(DBManager dbManager,String applicantAddress) throws Exception{
        DBApplicantTemp dbApplicantTemp ;
        ApplicantTempDto applicantTempDto=null;
        dbApplicantTemp=new DBApplicantTemp(dbManager);
        applicantTempDto=dbApplicantTemp.findByPrimaryKey(applicantAddress);
        return  applicantTempDto;
    }

    /**
     * Counts with the same conditions before fetching the page, so the total covers every matching
     * row and not just this page. For example, with 45 matches, 20 rows per page and page 3
     * requested, the PageRecord still reports a total of 45. A null conditions string throws
     * NullPointerException at trim().
     */
    public PageRecord findByConditions(DBManager dbManager,String conditions,int currentPage,int rowsPerPage) throws Exception{
        DBApplicantTemp dbApplicantTemp;
        Collection applicantTempDtoColl = new ArrayList();
        int total;
        dbApplicantTemp = new DBApplicantTemp(dbManager);
        if (conditions.trim().length() == 0)
            conditions = "1=1";
            total  = dbApplicantTemp.getCount(conditions);
            applicantTempDtoColl = dbApplicantTemp.findByConditions(conditions,currentPage,rowsPerPage);
            return new PageRecord(total,currentPage,1,rowsPerPage,applicantTempDtoColl);
    }
    /**
     * Unpaged variant that returns every matching row; the preset empty ArrayList is replaced by
     * the data layer's result.
     */
    public Collection findByConditions(DBManager dbManager, String conditions)throws Exception{
        DBApplicantTemp dbApplicantTemp;
        Collection applicantTempDtoColl = new ArrayList();
        dbApplicantTemp = new DBApplicantTemp(dbManager);
        if (conditions.trim().length() == 0)
            conditions = "1=1";
        applicantTempDtoColl = dbApplicantTemp.findByConditions(conditions);
        return applicantTempDtoColl;
    }

    /**
     * A whitespace-only filter such as "  " trims to length 0 and is counted as "1=1".
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception{
        DBApplicantTemp dbApplicantTemp;
        dbApplicantTemp = new DBApplicantTemp(dbManager);
        int total;
        if(conditions.trim().length()==0)
            conditions="1=1";
        total=dbApplicantTemp.getCount(conditions);
        return total;
    }

}
