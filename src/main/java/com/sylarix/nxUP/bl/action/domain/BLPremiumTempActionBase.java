/*
 * Stores and queries premium records in a temporary table through DBPremiumTemp, which each method
 * creates afresh around the caller's DBManager, so no state is kept between calls. The PremiumInfo
 * overload of insert converts every share, subsidy and premium value to a string and tags the row
 * with a policy number supplied by the caller. Finders and the count method replace a blank
 * condition with 1=1 before querying. Deletion by condition passes its text through untouched.
 */
package com.sylarix.nxUP.bl.action.domain;

import com.sylarix.aip.webservice.server.PremiumInfo;
import com.sylarix.nxUP.dto.domain.PremiumTempDto;
import com.sylarix.nxUP.resource.dtofactory.domain.DBPremiumTemp;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPremiumTempActionBase {
    private static Logger logger = Logger.getLogger(BLPremiumTempActionBase.class);

    public void insert(DBManager dbManager, PremiumTempDto premiumTempDto)
            throws Exception {
        DBPremiumTemp dbPremiumTemp = new DBPremiumTemp(dbManager);
        dbPremiumTemp.insert(premiumTempDto);
    }
    
    public void insert(DBManager dbManager, PremiumInfo premiumInfo, String policyNo)
    	throws Exception {
        DBPremiumTemp dbPremiumTemp = new DBPremiumTemp(dbManager);
        PremiumTempDto premiumTempDto = new PremiumTempDto();
        // Unlike the policy and product mappings, none of these values is null-checked: every
        // percentage, subsidy and premium field of PremiumInfo must be set, or toString throws
        // NullPointerException and nothing is inserted.
        premiumTempDto.setCentralPercentage(premiumInfo.getCentralPercentage().toString());
        premiumTempDto.setCentralSubsidy(premiumInfo.getCentralSubsidy().toString());
        premiumTempDto.setCountyPercentage(premiumInfo.getCountyPercentage().toString());
        premiumTempDto.setCountySubsidy(premiumInfo.getCountySubsidy().toString());
        // The deposit flag is copied directly, so a null here is stored as null rather than
        // causing a failure.
        premiumTempDto.setDepositReceivedFlag(premiumInfo.getDepositReceivedFlag());
        premiumTempDto.setInsuredPercentage(premiumInfo.getInsuredPercentage().toString());
        premiumTempDto.setInsuredPremium(premiumInfo.getInsuredPremium().toString());
        premiumTempDto.setMunicipalPercentage(premiumInfo.getMunicipalPercentage().toString());
        premiumTempDto.setMunicipalSubsidy(premiumInfo.getMunicipalSubsidy().toString());
        premiumTempDto.setOthersPercentage(premiumInfo.getOthersPercentage().toString());
        premiumTempDto.setOthersSubsidy(premiumInfo.getOthersSubsidy().toString());
        premiumTempDto.setPolicyPremium(premiumInfo.getPolicyPremium().toString());
        premiumTempDto.setProvincialPercentage(premiumInfo.getProvincialPercentage().toString());
        premiumTempDto.setProvincialSubsidy(premiumInfo.getProvincialSubsidy().toString());
        // The policy number comes from the method argument, not from PremiumInfo, and is set last,
        // just before the insert.
        premiumTempDto.setPolicyNo(policyNo);
        dbPremiumTemp.insert(premiumTempDto);    	
    } 
    
    /**
     * The key passed here is named centralPercentage, matching the key findByPrimaryKey takes.
     */
    public void delete(DBManager dbManager, String centralPercentage)
            throws Exception {
        DBPremiumTemp dbPremiumTemp = new DBPremiumTemp(dbManager);
        dbPremiumTemp.delete(centralPercentage);
    }

    /**
     * Condition text goes through unchanged, with no 1=1 substitution for a blank string.
     */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPremiumTemp dbPremiumTemp = new DBPremiumTemp(dbManager);
        dbPremiumTemp.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager, PremiumTempDto premiumTempDto)
            throws Exception {
        DBPremiumTemp dbPremiumTemp = new DBPremiumTemp(dbManager);
        dbPremiumTemp.update(premiumTempDto);
    }

    public PremiumTempDto findByPrimaryKey(DBManager dbManager,
        String centralPercentage) throws Exception {
        DBPremiumTemp dbPremiumTemp = new DBPremiumTemp(dbManager);
        PremiumTempDto premiumTempDto = null;
        premiumTempDto = dbPremiumTemp.findByPrimaryKey(centralPercentage);
        
        return premiumTempDto;
    }

    public PageRecord findByConditions(DBManager dbManager, String conditions,
        int pageNo, int rowsPerPage) throws Exception {
        DBPremiumTemp dbPremiumTemp = new DBPremiumTemp(dbManager);
        Collection collection = new ArrayList();

        // A null condition fails at trim; empty or whitespace-only text becomes 1=1, so the query
        // still gets a filter that is always true.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        // Count and page come from two separate queries on the same condition, with the count run
        // first.
        int count = dbPremiumTemp.getCount(conditions);
        collection = dbPremiumTemp.findByConditions(conditions, pageNo, rowsPerPage);

        return new PageRecord(count, pageNo, 1, rowsPerPage,
                collection);
    }

    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPremiumTemp dbPremiumTemp = new DBPremiumTemp(dbManager);
        Collection collection = new ArrayList();

        // Same blank-to-1=1 rule, returning all matching rows with no paging.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        collection = dbPremiumTemp.findByConditions(conditions);

        return collection;
    }

    public int getCount(DBManager dbManager, String conditions)
            throws Exception {
        DBPremiumTemp dbPremiumTemp = new DBPremiumTemp(dbManager);

        // A blank condition counts every row through 1=1.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        return dbPremiumTemp.getCount(conditions);
    }
}
