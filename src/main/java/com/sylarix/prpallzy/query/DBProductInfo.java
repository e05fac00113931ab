/*
 * Looks up product details for a risk code by joining item-kind rows to product rows on riskcode
 * and copying the first result row into a ProductInfo. The statement is prepared, bound and run in
 * that order through the shared dbManager. flag "1" filters on risk code only and fills the record
 * number, insured object, sale district and product dates. Any other flag also filters on policy
 * number, and "0" fills the premium rate. comcode decides whether the clause name is kept.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.ProductInfo;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Access Interface for a ProductInfo. 
 */
public class DBProductInfo {
  //region Instance Variables

  protected DBManager dbManager = new DBManager();
  private static Log logger = LogFactory.getLog(DBProductInfo.class);

  //endregion

  //region Constructors

  /**
   * The constructor. 
   * @param dbManager - DBManager
   */
  public DBProductInfo(DBManager dbManager) {
    // Replaces the default DBManager so that queries run through the caller's instance.
    this.dbManager = dbManager;
  }

  //endregion

  //region Main Methods


    public ProductInfo findByPrimaryKey(final String policyNo, final String comcode, final String riskCode, final String flag)
            throws Exception {
        // Build the SQL statement
        StringBuffer sql = new StringBuffer(200);
        sql.append(" Select a.riskcode, ");
        sql.append(" a.itemcode,");
        sql.append("a.rate,");
        sql.append("a.kindcode,");
        sql.append(" b.productcode,");
        sql.append(" b.clausecode,");
        sql.append(" b.clausesname, ");
        sql.append(" b.recordnumber, ");
        sql.append(" b.productType, ");
        sql.append(" b.insuredobjectcode,");
        sql.append(" b.saledistrict,");
        sql.append(" b.ProductStartDate,");
        sql.append(" b.ProductEndDate,");
        sql.append(" b.IndefinitelyFlag");
        sql.append("  from prpcitemkind a,prpproduct b ");
        if (logger.isDebugEnabled()) {
            // The logged text inlines riskCode and leaves out the policyNo condition, so it can
            // differ from the statement that is run.
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString());
            debugSql.append("where a.riskcode=b.riskcode ");
            debugSql.append(" and a.riskCode=").append("'").append(riskCode).append("'");
            logger.debug(debugSql.toString());
        }
        sql.append(" where a.riskcode=b.riskcode ");
        java.sql.ResultSet rs = null;
        // flag "1" binds riskCode as parameter 1 only; any other value adds a policyNo condition
        // bound as parameter 2.
        if (flag.equals("1")) {
            sql.append(" and a.riskCode = ? " );
            dbManager.prepareStatement(sql.toString());
            dbManager.setString(1, riskCode);
            rs = dbManager.executePreparedQuery();
        }else {
        	sql.append(" and a.riskCode = ? " );
            sql.append(" and a.policyNo= ? " );
            dbManager.prepareStatement(sql.toString());
            dbManager.setString(1, riskCode);
            dbManager.setString(2, policyNo);
            rs = dbManager.executePreparedQuery();

        }

        ProductInfo productInfo = new ProductInfo();

        // Only the first row is read, and with no rows the ProductInfo comes back without query
        // data; column numbers follow the select list, so 1 is riskcode, 2 itemcode, 3 rate, 4
        // kindcode and 5 productcode.
        if (rs.next()) {
            // Retrieve the search results 
            productInfo.setProductCode(dbManager.getString(rs, 5).trim());
            //条款编码
            productInfo.setClauseCode("");
            if (comcode != null && !comcode.equals("")) {
                // A comcode starting with "41" blanks the clause name; a null or empty comcode
                // keeps it.
                if (comcode.substring(0, 2).equals("41")) {
                    productInfo.setClausesName("");
                } else {
                    //条款名称
                    productInfo.setClausesName(dbManager.getString(rs, 7));
                }
            } else {
                productInfo.setClausesName(dbManager.getString(rs, 7));
            }
            //产品类型 productType
            productInfo.setProductType(dbManager.getString(rs, 9).trim());
            //产品分类 insuranceClass
            if (dbManager.getString(rs, 4).equals("001")) {
                productInfo.setInsuranceClass("1");


            } else {
                productInfo.setInsuranceClass("2");

            }
            if (flag.equals("0"))
                //保险费率
                productInfo.setPremiumRate(dbManager.getDouble(rs, 3));
            if (flag.equals("1")) {
                //备案号
                productInfo.setRecordNumber(dbManager.getString(rs, 8));
                // For riskcode "3107" the insured object codes are comma-separated; itemcode
                // "1121" takes the first and any other itemcode the second, so "A,B" yields A or
                // B.
                if (dbManager.getString(rs, 1).equals("3107")) {
                    String insuredobjectcode = dbManager.getString(rs, 10).trim();
                    String[] Objectcode = insuredobjectcode.split(",");
                    if (dbManager.getString(rs, 2).equals("1121")) {
                        productInfo.setInsuredObjectCode(Objectcode[0]);
                    } else {
                        productInfo.setInsuredObjectCode(Objectcode[1]);
                    }
                } else {
                    productInfo.setInsuredObjectCode(dbManager.getString(rs, 10).trim());
                }
                //承保区域
                productInfo.setSaleDistrict(dbManager.getString(rs, 11));

                // Column 12, ProductStartDate, is turned into text and parsed back with the
                // yyyy-MM-dd HH:mm:ss pattern to get a Calendar.
                String enddate1 = dbManager.getDateTime(rs, 16, 12).toString(16);
                SimpleDateFormat   formatter   =   new   SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date   date1   =   formatter.parse(enddate1);
                Calendar calendar1=new GregorianCalendar();
                calendar1.setTime(date1);

                //产品生效日期
                productInfo.setProductStartDate(calendar1);

                //产品终止日期，标志不为1时取生效日期当年年底
                String enddate = dbManager.getDateTime(rs, 16, 13).toString(16);
                // With IndefinitelyFlag "1" the end date comes from column 13 when its text is
                // non-empty; otherwise it is 31 December of the start date's year at 00:00:00,
                // because Calendar months count from 0 and 11 is December.
                if(dbManager.getString(rs,14).equals("1")){               //判断是否开启不定期标志
                    if(enddate!= null && enddate.length() != 0) {
                        Date   date   =   formatter.parse(enddate);
                        Calendar calendar=new GregorianCalendar();
                        calendar.setTime(date);
                        productInfo.setProductEndDate(calendar);
                    }
                }else{
                    Calendar calendar=new GregorianCalendar();
                    calendar.set(calendar1.get(Calendar.YEAR),11,31,0,0,0);
                    productInfo.setProductEndDate(calendar);
                }
                productInfo.setIndefinitelyFlag(dbManager.getString(rs,14));
            }
        }
        // Flags other than "0" and "1" still run the query but fill only the shared fields before
        // the result set is closed.
        rs.close();
        return productInfo;
    }
}
