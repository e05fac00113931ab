/*
 * Writes product records to a temporary table and reads them back, handing each operation to a
 * DBProductTemp built per call around the caller's DBManager. The ProductInfo overload of insert
 * maps the web-service object to a ProductTempDto. It turns the premium rate and both dates into
 * strings, using an empty string wherever they are null. Listing and counting methods treat a
 * blank condition as 1=1, the whole table, while deleteByConditions uses the text exactly as
 * given.
 */
package com.sylarix.nxUP.bl.action.domain;

import com.sylarix.aip.webservice.server.ProductInfo;
import com.sylarix.nxUP.dto.domain.ProductTempDto;
import com.sylarix.nxUP.resource.dtofactory.domain.DBProductTemp;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;

public class BLProductTempActionBase {
    private static Logger logger = Logger.getLogger(BLProductTempActionBase.class);

    public void insert(DBManager dbManager, ProductTempDto productTempDto)
            throws Exception {
        DBProductTemp dbProductTemp = new DBProductTemp(dbManager);
        dbProductTemp.insert(productTempDto);
    }
    
    public void insert(DBManager dbManager, ProductInfo productInfo)
    	throws Exception {
        // A new formatter per call keeps SimpleDateFormat's mutable state away from other threads;
        // output has a four-digit year and a zero-padded month and day, separated by hyphens.
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
        DBProductTemp dbProductTemp = new DBProductTemp(dbManager);
        ProductTempDto productTempDto = new ProductTempDto();
        // String fields are copied directly, so nulls pass through as nulls.
        productTempDto.setClauseCode(productInfo.getClauseCode());
        productTempDto.setClausesName(productInfo.getClausesName());
        productTempDto.setIndefinitelyFlag(productInfo.getIndefinitelyFlag());
        productTempDto.setInsuranceClass(productInfo.getInsuranceClass());
        productTempDto.setInsuredObjectCode(productInfo.getInsuredObjectCode());
        // A missing rate is stored as an empty string instead of failing on toString.
        productTempDto.setPremiumRate(productInfo.getPremiumRate() == null ? 
        		"" : productInfo.getPremiumRate().toString());
        productTempDto.setProductCode(productInfo.getProductCode());
        // Both dates are optional here, unlike the policy mapping: a null date becomes an empty
        // string, otherwise getTime is formatted with the yyyy-MM-dd pattern.
        productTempDto.setProductEndDate(productInfo.getProductEndDate() == null ? 
        		"" : simple.format(productInfo.getProductEndDate().getTime()));
        productTempDto.setProductStartDate(productInfo.getProductStartDate() == null ? 
        		"" : simple.format(productInfo.getProductStartDate().getTime()));
        productTempDto.setProductType(productInfo.getProductType());
        productTempDto.setRecordNumber(productInfo.getRecordNumber());
        productTempDto.setSaleDistrict(productInfo.getSaleDistrict());
        dbProductTemp.insert(productTempDto);    	
    } 
    
    /**
     * Removes the row keyed by clauseCode, the same key findByPrimaryKey uses.
     */
    public void delete(DBManager dbManager, String clauseCode)
            throws Exception {
        DBProductTemp dbProductTemp = new DBProductTemp(dbManager);
        dbProductTemp.delete(clauseCode);
    }

    /**
     * The condition string is handed over as given; an empty string is not turned into 1=1 here.
     */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBProductTemp dbProductTemp = new DBProductTemp(dbManager);
        dbProductTemp.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager, ProductTempDto productTempDto)
            throws Exception {
        DBProductTemp dbProductTemp = new DBProductTemp(dbManager);
        dbProductTemp.update(productTempDto);
    }

    public ProductTempDto findByPrimaryKey(DBManager dbManager, String clauseCode)
            throws Exception {
        DBProductTemp dbProductTemp = new DBProductTemp(dbManager);
        ProductTempDto productTempDto = null;
        productTempDto = dbProductTemp.findByPrimaryKey(clauseCode);
        return productTempDto;
    }

    public PageRecord findByConditions(DBManager dbManager, String conditions,
            int pageNo, int rowsPerPage) throws Exception {
        DBProductTemp dbProductTemp = new DBProductTemp(dbManager);
        Collection collection = new ArrayList();

        // conditions must not be null because of the trim call; blank or whitespace-only text
        // becomes 1=1 so that every row matches.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        // The total is counted with the same condition before the page is fetched, in a separate
        // query.
        int count = dbProductTemp.getCount(conditions);
        collection = dbProductTemp.findByConditions(conditions, pageNo,
                rowsPerPage);

        return new PageRecord(count, pageNo, 1, rowsPerPage,
                collection);
    }

    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBProductTemp dbProductTemp = new DBProductTemp(dbManager);
        Collection collection = new ArrayList();

        // Same blank-to-1=1 rule; the whole matching result is returned without paging.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        collection = dbProductTemp.findByConditions(conditions);

        return collection;
    }

    public int getCount(DBManager dbManager, String conditions)
            throws Exception {
        DBProductTemp dbProductTemp = new DBProductTemp(dbManager);

        // A blank condition counts the whole table; a null one throws at trim before any query
        // runs.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        return dbProductTemp.getCount(conditions);
    }
}
