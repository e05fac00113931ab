/*
 * Copies policy main records into a temporary store and reads them back, handing every database
 * operation to DBPolicyMainTemp. Each method builds a fresh DBPolicyMainTemp around the caller's
 * DBManager, so the class keeps no state of its own between calls and the caller owns the
 * connection. The PolicyMainInfo overload of insert flattens the web-service object into a
 * PolicyMainTempDto of strings before the same insert runs. The finder and count methods turn a
 * blank condition into the always-true 1=1 before querying.
 */
package com.sylarix.nxUP.bl.action.domain;

import com.sylarix.aip.webservice.server.PolicyMainInfo;
import com.sylarix.nxUP.dto.domain.PolicyMainTempDto;
import com.sylarix.nxUP.resource.dtofactory.domain.DBPolicyMainTemp;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;

public class BLPolicyMainTempActionBase {
    private static Logger logger = Logger
            .getLogger(BLPolicyMainTempActionBase.class);

    /**
     * Stores an already-built DTO unchanged; the PolicyMainInfo overload below is the one that
     * converts field values first.
     */
    public void insert(DBManager dbManager, PolicyMainTempDto policyMainTempDto)
            throws Exception {
        DBPolicyMainTemp dbPolicyMainTemp = new DBPolicyMainTemp(dbManager);
        dbPolicyMainTemp.insert(policyMainTempDto);
    }
    
    public void insert(DBManager dbManager, PolicyMainInfo policyMainInfo)
    	throws Exception {
    	// The formatter is created per call, so SimpleDateFormat's mutable state is never shared
    	// between threads; its pattern gives a four-digit year, two-digit month and two-digit day
    	// joined by hyphens.
    	SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
        DBPolicyMainTemp dbPolicyMainTemp = new DBPolicyMainTemp(dbManager);
        PolicyMainTempDto policyMainTempDto = new PolicyMainTempDto();
        // Nullable non-string values become an empty string rather than the text "null"; the same
        // rule covers amount, application mode, coinsurance percentage and both farmer counts.
        policyMainTempDto.setAlliancePercentage(policyMainInfo.getAlliancePercentage() == null ? "" : policyMainInfo.getAlliancePercentage().toString());
        policyMainTempDto.setAmount(policyMainInfo.getAmount() == null ? "" : policyMainInfo.getAmount().toString());
        // The four dates (application, end, validate and underwriting) are formatted without a
        // null check, so each must be present or a NullPointerException stops the method before
        // anything is written.
        policyMainTempDto.setApplicationDate(simple.format(policyMainInfo.getApplicationDate().getTime()));
        policyMainTempDto.setApplicationMode(policyMainInfo.getApplicationMode() == null ? "" : policyMainInfo.getApplicationMode().toString());
        // String fields are copied as they are, so a null arrives in the DTO as null.
        policyMainTempDto.setChannelType(policyMainInfo.getChannelType());
        policyMainTempDto.setCoinsuranceAgreement(policyMainInfo.getCoinsuranceAgreement());
        policyMainTempDto.setCoinsurancePercentage(policyMainInfo.getCoinsurancePercentage() == null ? "" : policyMainInfo.getCoinsurancePercentage().toString());
        policyMainTempDto.setCoinsuranceSymbol(policyMainInfo.getCoinsuranceSymbol());
        policyMainTempDto.setCompanyCode(policyMainInfo.getCompanyCode());
        policyMainTempDto.setDistrict(policyMainInfo.getDistrict());
        policyMainTempDto.setFarmerCount(policyMainInfo.getFarmerCount() == null ? "" : policyMainInfo.getFarmerCount().toString());
        policyMainTempDto.setNumberOfFarmer(policyMainInfo.getNumberOfFarmer() == null ? "" : policyMainInfo.getNumberOfFarmer().toString());
        policyMainTempDto.setOperationMode(policyMainInfo.getOperationMode());
        policyMainTempDto.setPolicyEndTime(simple.format(policyMainInfo.getPolicyEndTime().getTime()));
        policyMainTempDto.setPolicyNumber(policyMainInfo.getPolicyNumber());
        policyMainTempDto.setPolicyValidateTime(simple.format(policyMainInfo.getPolicyValidateTime().getTime()));
        policyMainTempDto.setTypeOfInsurance(policyMainInfo.getTypeOfInsurance());
        policyMainTempDto.setUnderwritingDate(simple.format(policyMainInfo.getUnderwritingDate().getTime()));
        dbPolicyMainTemp.insert(policyMainTempDto);
    } 
    
    /**
     * Removes the row whose key is the given alliancePercentage value, the same key
     * findByPrimaryKey takes.
     */
    public void delete(DBManager dbManager, String alliancePercentage)
            throws Exception {
        DBPolicyMainTemp dbPolicyMainTemp = new DBPolicyMainTemp(dbManager);
        dbPolicyMainTemp.delete(alliancePercentage);
    }

    /**
     * The condition text reaches the database class unchanged; unlike the finders, a blank string
     * is not replaced with 1=1.
     */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPolicyMainTemp dbPolicyMainTemp = new DBPolicyMainTemp(dbManager);
        dbPolicyMainTemp.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager, PolicyMainTempDto policyMainTempDto)
            throws Exception {
        DBPolicyMainTemp dbPolicyMainTemp = new DBPolicyMainTemp(dbManager);
        dbPolicyMainTemp.update(policyMainTempDto);
    }

    public PolicyMainTempDto findByPrimaryKey(DBManager dbManager,
            String alliancePercentage) throws Exception {
        DBPolicyMainTemp dbPolicyMainTemp = new DBPolicyMainTemp(dbManager);
        PolicyMainTempDto policyMainTempDto = null;
        policyMainTempDto = dbPolicyMainTemp.findByPrimaryKey(alliancePercentage);
        return policyMainTempDto;
    }

    public PageRecord findByConditions(DBManager dbManager, String conditions,
            int pageNo, int rowsPerPage) throws Exception {
        DBPolicyMainTemp dbPolicyMainTemp = new DBPolicyMainTemp(dbManager);
        Collection collection = new ArrayList();

        // conditions must be non-null because trim is called on it; an empty or all-space string
        // such as "  " becomes 1=1, which matches every row.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        // The total comes from a separate count query on the same condition, run before the page
        // itself is fetched.
        int count = dbPolicyMainTemp.getCount(conditions);
        collection = dbPolicyMainTemp.findByConditions(conditions, pageNo,
                rowsPerPage);

        return new PageRecord(count, pageNo, 1, rowsPerPage,
                collection);
    }

    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPolicyMainTemp dbPolicyMainTemp = new DBPolicyMainTemp(dbManager);
        Collection collection = new ArrayList();

        // Same blank-to-1=1 rule as the paged finder, but with no page arguments the whole
        // matching result comes back in one collection.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        collection = dbPolicyMainTemp.findByConditions(conditions);

        return collection;
    }

    public int getCount(DBManager dbManager, String conditions)
            throws Exception {
        DBPolicyMainTemp dbPolicyMainTemp = new DBPolicyMainTemp(dbManager);

        // A blank condition counts the whole table through 1=1; a null condition throws
        // NullPointerException at trim.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        return dbPolicyMainTemp.getCount(conditions);
    }
}
