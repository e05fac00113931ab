/*
 * Builds a PremiumInfo for one policy number from premium tables and subsidy rows. Each public
 * method first reads the deposit-received flag and the sum premium from a main table. It then
 * scans the subsidy rows by code 03 to 07 for amounts and subtracts them from the premium to get
 * the insured premium. It scans them again for rates and subtracts each from 1 to get the insured
 * share. findByPrimaryKey picks the endorsement or policy main table from the endorsement head,
 * while findPolicyByPrimaryKey reads BLPrpCmainOrigin; each BL object runs its own query from a
 * where-clause string.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.PremiumInfo;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainOrigin;
import com.sylarix.prpall.blsvr.cb.BLPrpCsubsidy;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.string.Str;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Access Interface for a PremiumInfo.
 */
public class DBPremiumInfo {
  //region Instance Variables

  protected DBManager dbManager = new DBManager();
  private static Log logger = LogFactory.getLog(DBPremiumInfo.class);

  //endregion

  //region Constructors

  /**
   * The constructor.
   * @param dbManager - DBManager
   */
  public DBPremiumInfo(DBManager dbManager) {
    // Replaces the DBManager made by the field initializer with the caller's instance.
    this.dbManager = dbManager;
  }

  //endregion

  //region Main Methods
    /**
     * Find a record by primary key.
     * @param policyno - String
     * @return premiumInfo - PremiumInfo
     * @throws Exception
     */
    public PremiumInfo findByPrimaryKey(final String policyno)
          throws Exception {
        // Returns a new PremiumInfo filled from the policy's rows; exceptions from the queries, or
        // from parsing premium and rate text, propagate to the caller.
        PremiumInfo premiumInfo = new PremiumInfo();
        String sqlWhere = "";
        // escape quotes before building the where clause
        String safePolicyNo = policyno == null ? null : policyno.replace("'", "''");
        // Doubling each quote keeps the value inside the SQL string literal, so AB'1 becomes
        // AB''1; this clause is reused for the main, head and second subsidy queries.
        sqlWhere = " policyno = '" + safePolicyNo + "'";
        //保单主表
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        BLPrpPmain blPrpPmain = new BLPrpPmain();
        String depositreceivedflag = "";
        String SumPremium = "";
        // Both endorsement tables are queried first because the endorsement branch takes Pmain's
        // premium and the policy branch falls back to it when the policy premium is zero.
        blPrpPmain.query(sqlWhere);
        blPrpPhead.query(sqlWhere);
        // When the first head row's endorsement type is "21" or "14", flag and premium come from
        // the first endorsement main row; otherwise they come from the first policy main row.
        if ((blPrpPhead.getSize() > 0 && "21".equals(blPrpPhead.getArr(0).getEndorType()))||"14".equals(blPrpPhead.getArr(0).getEndorType())) {
            if (blPrpPmain.getSize() > 0) {
                depositreceivedflag = blPrpPhead.getArr(0).getIsSeeFeeFlag();
                SumPremium = blPrpPmain.getArr(0).getSumPremium();
            }
    		}else{
            blPrpCmain.query(sqlWhere);
            if (blPrpCmain.getSize() > 0) {
                depositreceivedflag = blPrpCmain.getArr(0).getIsSeeFeeFlag();
                SumPremium = blPrpCmain.getArr(0).getSumPremium();
                // A zero premium, written "0.00" or any text that parses to 0, is replaced by the
                // first endorsement main row's premium, so Cmain "0.00" with Pmain "1200.00"
                // yields 1200.0.
                if(SumPremium.equals("0.00") || Double.parseDouble(SumPremium) == 0) {
                	SumPremium = blPrpPmain.getArr(0).getSumPremium();
                }
            }
    		}
        premiumInfo.setDepositReceivedFlag(depositreceivedflag);
        // If neither branch found a row, SumPremium is still empty and Double.parseDouble throws
        // NumberFormatException out of the method.
        premiumInfo.setPolicyPremium(Double.parseDouble(SumPremium));
        //保费补贴表
        String subsidyWhere = " policyno='"+safePolicyNo+"'";
        BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();
        // These rows supply the subsidy amounts; the same object is queried again below for the
        // rates.
        blPrpCsubsidy.query(subsidyWhere);
        String CentralSubsidy = "";
        String ProvincialSubsidy = "";
        String MunicipalSubsidy = "";
        String CountySubsidy = "";
        String OthersSubsidy = "";
        if(blPrpCsubsidy != null && blPrpCsubsidy.getSize() > 0) {
        	// Codes 03, 04, 05, 06 and 07 fill the central, provincial, municipal, others and
        	// county amounts, and rows with any other code are skipped; a null or empty amount is
        	// stored as 0.
        	for(int i=0;i<blPrpCsubsidy.getSize();i++) {
        		if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("03")) {
            		CentralSubsidy = blPrpCsubsidy.getArr(i).getSubsidyPremium();
            		if(CentralSubsidy == null || CentralSubsidy.length() == 0) {
            			premiumInfo.setCentralSubsidy(0);
            		} else {
            			premiumInfo.setCentralSubsidy(Double.parseDouble(CentralSubsidy));
            		}
            		// Each matched code also zeroes the levels after it in the 03 to 07 chain, so
            		// those read 0 unless a later row sets them again; rows 04 then 03 leave
            		// provincial at 0.
            		premiumInfo.setProvincialSubsidy(0);
            		premiumInfo.setMunicipalSubsidy(0);
            		premiumInfo.setOthersSubsidy(0);
            		premiumInfo.setCountySubsidy(0);
            	} else if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("04")) {
            		ProvincialSubsidy = blPrpCsubsidy.getArr(i).getSubsidyPremium();
            		if(ProvincialSubsidy == null || ProvincialSubsidy.length() == 0) {
            			premiumInfo.setProvincialSubsidy(0);
            		} else {
            			premiumInfo.setProvincialSubsidy(Double.parseDouble(ProvincialSubsidy));
            		}
            		premiumInfo.setMunicipalSubsidy(0);
            		premiumInfo.setOthersSubsidy(0);
            		premiumInfo.setCountySubsidy(0);
            	} else if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("05")) {
            		MunicipalSubsidy = blPrpCsubsidy.getArr(i).getSubsidyPremium();
            		if(MunicipalSubsidy == null || MunicipalSubsidy.length() == 0) {
            			premiumInfo.setMunicipalSubsidy(0);
            		} else {
            			premiumInfo.setMunicipalSubsidy(Double.parseDouble(MunicipalSubsidy));
            		}
            		premiumInfo.setOthersSubsidy(0);
            		premiumInfo.setCountySubsidy(0);
            	} else if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("06")) {
            		OthersSubsidy = blPrpCsubsidy.getArr(i).getSubsidyPremium();
            		if(OthersSubsidy == null || OthersSubsidy.length() == 0) {
            			premiumInfo.setOthersSubsidy(0);
            		} else {
            			premiumInfo.setOthersSubsidy(Double.parseDouble(OthersSubsidy));
            		}
            		premiumInfo.setCountySubsidy(0);
            	} else if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("07")) {
            		CountySubsidy = blPrpCsubsidy.getArr(i).getSubsidyPremium();
            		if(CountySubsidy == null || CountySubsidy.length() == 0) {
            			premiumInfo.setCountySubsidy(0);
            		} else {
            			premiumInfo.setCountySubsidy(Double.parseDouble(CountySubsidy));
            		}
            	}
        	}
        	// Insured premium is the policy premium minus all five subsidy amounts, passed to
        	// Str.round with 2; 1000 minus 400, 250 and 100 gives 250.
        	premiumInfo.setInsuredPremium(Str.round(premiumInfo.getPolicyPremium()-premiumInfo.getCentralSubsidy()
        			-premiumInfo.getProvincialSubsidy()-premiumInfo.getMunicipalSubsidy()
        			-premiumInfo.getCountySubsidy()-premiumInfo.getOthersSubsidy(),2));
        }  else {
        	// With no subsidy rows the insured premium equals the whole policy premium.
        	premiumInfo.setInsuredPremium(premiumInfo.getPolicyPremium());
        }
        
        String CentralSubsidyRate = "";
        String ProvincialSubsidyRate = "";
        String MunicipalSubsidyRate = "";
        String CountySubsidyRate = "";
        String OthersSubsidyRate = "";
        // Starts at 1, the whole premium, and each matched rate divided by 100 is subtracted,
        // leaving the insured share.
        double InsuredSubsidyRate = 1;
        //保费补贴表
        blPrpCsubsidy.query(sqlWhere);
        if(blPrpCsubsidy != null && blPrpCsubsidy.getSize() > 0) {
        	for(int i=0;i<blPrpCsubsidy.getSize();i++) {
        		if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("03")) {
            		CentralSubsidyRate = blPrpCsubsidy.getArr(i).getSubsidyRate();
            		if(CentralSubsidyRate == null || CentralSubsidyRate.length() == 0) {
            			premiumInfo.setCentralPercentage(0);
            		} else {
            			// Rates are kept as fractions, so "40" becomes 0.40.
            			premiumInfo.setCentralPercentage(Double.parseDouble(CentralSubsidyRate)/100);
            		}
            		InsuredSubsidyRate = InsuredSubsidyRate -Double.parseDouble(CentralSubsidyRate)/100;
            		// The later levels are zeroed in the same chained order as the amounts above.
            		premiumInfo.setProvincialPercentage(0);
            		premiumInfo.setMunicipalPercentage(0);
            		premiumInfo.setOthersPercentage(0);
            		premiumInfo.setCountyPercentage(0);
            	} else if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("04")) {
            		ProvincialSubsidyRate = blPrpCsubsidy.getArr(i).getSubsidyRate();
            		if(ProvincialSubsidyRate == null || ProvincialSubsidyRate.length() == 0) {
            			premiumInfo.setProvincialPercentage(0);
            		} else {
            			premiumInfo.setProvincialPercentage(Double.parseDouble(ProvincialSubsidyRate)/100);
            		}
            		InsuredSubsidyRate = InsuredSubsidyRate -Double.parseDouble(ProvincialSubsidyRate)/100;
            		premiumInfo.setMunicipalPercentage(0);
            		premiumInfo.setOthersPercentage(0);
            		premiumInfo.setCountyPercentage(0);
            	} else if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("05")) {
            		MunicipalSubsidyRate = blPrpCsubsidy.getArr(i).getSubsidyRate();
            		if(MunicipalSubsidyRate == null || MunicipalSubsidyRate.length() == 0) {
            			premiumInfo.setMunicipalPercentage(0);
            		} else {
            			premiumInfo.setMunicipalPercentage(Double.parseDouble(MunicipalSubsidyRate)/100);
            		}
            		InsuredSubsidyRate = InsuredSubsidyRate -Double.parseDouble(MunicipalSubsidyRate)/100;
            		premiumInfo.setOthersPercentage(0);
            		premiumInfo.setCountyPercentage(0);
            	} else if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("06")) {
            		OthersSubsidyRate = blPrpCsubsidy.getArr(i).getSubsidyRate();
            		if(OthersSubsidyRate == null || OthersSubsidyRate.length() == 0) {
            			premiumInfo.setOthersPercentage(0);
            		} else {
            			premiumInfo.setOthersPercentage(Double.parseDouble(OthersSubsidyRate)/100);
            		}
            		InsuredSubsidyRate = InsuredSubsidyRate -Double.parseDouble(OthersSubsidyRate)/100;
            		premiumInfo.setCountyPercentage(0);
            	} else if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("07")) {
            		CountySubsidyRate = blPrpCsubsidy.getArr(i).getSubsidyRate();
            		if(CountySubsidyRate == null || CountySubsidyRate.length() == 0) {
            			premiumInfo.setCountyPercentage(0);
            		} else {
            			premiumInfo.setCountyPercentage(Double.parseDouble(CountySubsidyRate)/100);
            		}
            		InsuredSubsidyRate = InsuredSubsidyRate -Double.parseDouble(CountySubsidyRate)/100;
            	}
        	}
        	// Central 40 and provincial 30 give 1 minus 0.40 minus 0.30, which is 0.30, passed to
        	// Str.round with 2.
        	premiumInfo.setInsuredPercentage(Str.round(InsuredSubsidyRate,2));
        }  else {
        	// No subsidy rows leaves the insured share at 1.
        	premiumInfo.setInsuredPercentage(InsuredSubsidyRate);
        }
        return premiumInfo;
    }
    
    /**
     * Find a record by primary key.
     * @param policyno - String
     * @return premiumInfo - PremiumInfo
     * @throws Exception
     */
    public PremiumInfo findPolicyByPrimaryKey(final String policyno)
          throws Exception {
        // Returns the same fields as findByPrimaryKey, but premium and flag come only from
        // BLPrpCmainOrigin, with no endorsement check and no zero-premium fallback.
        PremiumInfo premiumInfo = new PremiumInfo();
        String sqlWhere = "";
        // escape quotes before building the where clause
        String safePolicyNo = policyno == null ? null : policyno.replace("'", "''");
        sqlWhere = " policyno = '" + safePolicyNo + "'";
        //保单主表
        BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
        blPrpCmainOrigin.query(sqlWhere);
        String depositreceivedflag = "";
        String SumPremium = "";
        if(blPrpCmainOrigin != null) {
            // Only the first returned row supplies the flag and the premium.
            depositreceivedflag = blPrpCmainOrigin.getArr(0).getIsSeeFeeFlag();
            SumPremium = blPrpCmainOrigin.getArr(0).getSumPremium();
        }
        premiumInfo.setDepositReceivedFlag(depositreceivedflag);
        premiumInfo.setPolicyPremium(Double.parseDouble(SumPremium));
        //保费补贴表
        String subsidyWhere = " policyno='"+safePolicyNo+"'";
        BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();
        blPrpCsubsidy.query(subsidyWhere);
        String CentralSubsidy = "";
        String ProvincialSubsidy = "";
        String MunicipalSubsidy = "";
        String CountySubsidy = "";
        String OthersSubsidy = "";
        // The subsidy amount and rate handling below matches findByPrimaryKey step for step, so a
        // change to the codes or the arithmetic must be made in both methods to keep their results
        // alike.
        if(blPrpCsubsidy != null && blPrpCsubsidy.getSize() > 0) {
        	for(int i=0;i<blPrpCsubsidy.getSize();i++) {
        		if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("03")) {
            		CentralSubsidy = blPrpCsubsidy.getArr(i).getSubsidyPremium();
            		if(CentralSubsidy == null || CentralSubsidy.length() == 0) {
            			premiumInfo.setCentralSubsidy(0);
            		} else {
            			premiumInfo.setCentralSubsidy(Double.parseDouble(CentralSubsidy));
            		}
            		premiumInfo.setProvincialSubsidy(0);
            		premiumInfo.setMunicipalSubsidy(0);
            		premiumInfo.setOthersSubsidy(0);
            		premiumInfo.setCountySubsidy(0);
            	} else if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("04")) {
            		ProvincialSubsidy = blPrpCsubsidy.getArr(i).getSubsidyPremium();
            		if(ProvincialSubsidy == null || ProvincialSubsidy.length() == 0) {
            			premiumInfo.setProvincialSubsidy(0);
            		} else {
            			premiumInfo.setProvincialSubsidy(Double.parseDouble(ProvincialSubsidy));
            		}
            		premiumInfo.setMunicipalSubsidy(0);
            		premiumInfo.setOthersSubsidy(0);
            		premiumInfo.setCountySubsidy(0);
            	} else if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("05")) {
            		MunicipalSubsidy = blPrpCsubsidy.getArr(i).getSubsidyPremium();
            		if(MunicipalSubsidy == null || MunicipalSubsidy.length() == 0) {
            			premiumInfo.setMunicipalSubsidy(0);
            		} else {
            			premiumInfo.setMunicipalSubsidy(Double.parseDouble(MunicipalSubsidy));
            		}
            		premiumInfo.setOthersSubsidy(0);
            		premiumInfo.setCountySubsidy(0);
            	} else if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("06")) {
            		OthersSubsidy = blPrpCsubsidy.getArr(i).getSubsidyPremium();
            		if(OthersSubsidy == null || OthersSubsidy.length() == 0) {
            			premiumInfo.setOthersSubsidy(0);
            		} else {
            			premiumInfo.setOthersSubsidy(Double.parseDouble(OthersSubsidy));
            		}
            		premiumInfo.setCountySubsidy(0);
            	} else if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("07")) {
            		CountySubsidy = blPrpCsubsidy.getArr(i).getSubsidyPremium();
            		if(CountySubsidy == null || CountySubsidy.length() == 0) {
            			premiumInfo.setCountySubsidy(0);
            		} else {
            			premiumInfo.setCountySubsidy(Double.parseDouble(CountySubsidy));
            		}
            	}
        	}
        	// Rounded remainder after subtracting the five amounts, computed as in
        	// findByPrimaryKey.
        	premiumInfo.setInsuredPremium(Str.round(premiumInfo.getPolicyPremium()-premiumInfo.getCentralSubsidy()
        			-premiumInfo.getProvincialSubsidy()-premiumInfo.getMunicipalSubsidy()
        			-premiumInfo.getCountySubsidy()-premiumInfo.getOthersSubsidy(),2));
        }  else {
        	premiumInfo.setInsuredPremium(premiumInfo.getPolicyPremium());
        }
        
        String CentralSubsidyRate = "";
        String ProvincialSubsidyRate = "";
        String MunicipalSubsidyRate = "";
        String CountySubsidyRate = "";
        String OthersSubsidyRate = "";
        // Insured share is 1 minus each matched rate over 100, and stays 1 when there are no
        // subsidy rows.
        double InsuredSubsidyRate = 1;
        //保费补贴表
        blPrpCsubsidy.query(sqlWhere);
        if(blPrpCsubsidy != null && blPrpCsubsidy.getSize() > 0) {
        	for(int i=0;i<blPrpCsubsidy.getSize();i++) {
        		if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("03")) {
            		CentralSubsidyRate = blPrpCsubsidy.getArr(i).getSubsidyRate();
            		if(CentralSubsidyRate == null || CentralSubsidyRate.length() == 0) {
            			premiumInfo.setCentralPercentage(0);
            		} else {
            			premiumInfo.setCentralPercentage(Double.parseDouble(CentralSubsidyRate)/100);
            		}
            		InsuredSubsidyRate = InsuredSubsidyRate -Double.parseDouble(CentralSubsidyRate)/100;
            		premiumInfo.setProvincialPercentage(0);
            		premiumInfo.setMunicipalPercentage(0);
            		premiumInfo.setOthersPercentage(0);
            		premiumInfo.setCountyPercentage(0);
            	} else if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("04")) {
            		ProvincialSubsidyRate = blPrpCsubsidy.getArr(i).getSubsidyRate();
            		if(ProvincialSubsidyRate == null || ProvincialSubsidyRate.length() == 0) {
            			premiumInfo.setProvincialPercentage(0);
            		} else {
            			premiumInfo.setProvincialPercentage(Double.parseDouble(ProvincialSubsidyRate)/100);
            		}
            		InsuredSubsidyRate = InsuredSubsidyRate -Double.parseDouble(ProvincialSubsidyRate)/100;
            		premiumInfo.setMunicipalPercentage(0);
            		premiumInfo.setOthersPercentage(0);
            		premiumInfo.setCountyPercentage(0);
            	} else if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("05")) {
            		MunicipalSubsidyRate = blPrpCsubsidy.getArr(i).getSubsidyRate();
            		if(MunicipalSubsidyRate == null || MunicipalSubsidyRate.length() == 0) {
            			premiumInfo.setMunicipalPercentage(0);
            		} else {
            			premiumInfo.setMunicipalPercentage(Double.parseDouble(MunicipalSubsidyRate)/100);
            		}
            		InsuredSubsidyRate = InsuredSubsidyRate -Double.parseDouble(MunicipalSubsidyRate)/100;
            		premiumInfo.setOthersPercentage(0);
            		premiumInfo.setCountyPercentage(0);
            	} else if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("06")) {
            		OthersSubsidyRate = blPrpCsubsidy.getArr(i).getSubsidyRate();
            		if(OthersSubsidyRate == null || OthersSubsidyRate.length() == 0) {
            			premiumInfo.setOthersPercentage(0);
            		} else {
            			premiumInfo.setOthersPercentage(Double.parseDouble(OthersSubsidyRate)/100);
            		}
            		InsuredSubsidyRate = InsuredSubsidyRate -Double.parseDouble(OthersSubsidyRate)/100;
            		premiumInfo.setCountyPercentage(0);
            	} else if(blPrpCsubsidy.getArr(i).getSubsidyCode().equals("07")) {
            		CountySubsidyRate = blPrpCsubsidy.getArr(i).getSubsidyRate();
            		if(CountySubsidyRate == null || CountySubsidyRate.length() == 0) {
            			premiumInfo.setCountyPercentage(0);
            		} else {
            			premiumInfo.setCountyPercentage(Double.parseDouble(CountySubsidyRate)/100);
            		}
            		InsuredSubsidyRate = InsuredSubsidyRate -Double.parseDouble(CountySubsidyRate)/100;
            	}
        	}
        	premiumInfo.setInsuredPercentage(Str.round(InsuredSubsidyRate,2));
        }  else {
        	premiumInfo.setInsuredPercentage(InsuredSubsidyRate);
        }
        return premiumInfo;
    }
}
