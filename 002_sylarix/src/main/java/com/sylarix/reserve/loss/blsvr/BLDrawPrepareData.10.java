package com.sylarix.reserve.loss.blsvr;

import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.util.ArrayList;

/**
 * Builds premium rows (pay flag 27) for the reserve preparation table from underwritten policies
 * and endorsements, filtered by the company, class and risk in the condition DTO.
 */
public class BLDrawPrepareData
{

	/**
	 * <pre>
	 * 功能描述: 
	 * 生成车量保费数据
	 * 返回类型:int
	 * </pre>
	 */
	public int generateCBPremiumFacade(PrpLRConditionDto prpLRConditionDto) throws Exception {
        // Opens its own connection but starts no transaction, so the work runs in whatever commit
        // mode the pool uses by default.
        DbPool dbpool = new DbPool();
        int intResult = 1;
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            this.generateCBPremiumFacade(prpLRConditionDto, dbpool);
        } catch (Exception e) {
            throw (e);
        } finally {
            // Closing in finally releases the connection whether the generation succeeds or
            // throws.
            dbpool.close();
        }
        return intResult;
    }

	/**
	 * <pre>
	 * 功能描述: 
	 * 生成车量保费数据
	 * 返回类型:int
	 * </pre>
	 */
    public int generateCBPremiumFacade(PrpLRConditionDto prpLRConditionDto, DbPool dbpool) throws Exception {
        int intResult = 1;
        // 查询下级机构
        String strComCode = "";
        String[] arrComCode = null;
        BLStatCreate blStatCreate = new BLStatCreate();
        // An empty company code means the root company. A null company code throws here.
        if (prpLRConditionDto.getComCode().equals("")) {
            strComCode = SysConfig.getProperty("ROOTCOMCODE");
        } else {
            strComCode = prpLRConditionDto.getComCode();
        }
        // The lower companies are looked up only below the root. For the root, arrComCode stays
        // null and the queries get no company filter.
        if (!strComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
            arrComCode = blStatCreate.getLowerComCode(strComCode);
        }

        // The first result is overwritten, so the returned value is the one from
        // generateCBPremiumOut.
        intResult = this.generateCBPremium(prpLRConditionDto, arrComCode, dbpool);

        intResult = this.generateCBPremiumOut(prpLRConditionDto, arrComCode, dbpool);

        return intResult;
    }

    
    /**
     * <pre>
     * 功能描述:
     * 生成保费数据
     * 返回类型:int
     * </pre>
     */
    public int generateCBPremium(PrpLRConditionDto prpLRConditionDto, String[] arrComCode) throws Exception {
        DbPool dbpool = new DbPool();
        int intResult = 1;
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // Both steps share one transaction, so the commit happens only after both succeed. An
            // exception skips the commit before the pool is closed.
            dbpool.beginTransaction();
            this.generateCBPremium(prpLRConditionDto, arrComCode, dbpool);
            this.generateCBPremiumOut(prpLRConditionDto, arrComCode, dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            throw (e);
        } finally {
            dbpool.close();
        }
        return intResult;
    }


	/**
	 * <pre>
	 * 功能描述: 
	 * 生成保费数据
	 * 返回类型:int
	 * </pre>
	 */
    public int generateCBPremium(PrpLRConditionDto prpLRConditionDto, String[] arrComCode, DbPool dbpool) throws Exception {
        // On failure the exception is rethrown, so callers see failures only as the exception,
        // never as a return value of 0.
        int intResult = 1;
        String strSQL = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strStartDate = "";
        String strEndDate = "";
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();

        double sumpremium = 0;

        Date startDate = null;
        Date endDate = null;
        Date terminateStartDate = null;
        Date terminateEndDate = null;
        Date statisDate = null;
        PubTools pubTools = new PubTools();
        ArrayList<PrpLRPrepareDataDto> prpLRPrepareDataDtos = new ArrayList<PrpLRPrepareDataDto>();

        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        BLCommon blCommon = new BLCommon();
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
        try {

	        	// " AND 1=1 " keeps the later " AND ..." fragments valid when no company filter is
	        	// added.
	        	String strCondition = " AND 1=1 ";
	        	
	        	// When the company code is non-empty and not the root, arrComCode must not be
	        	// null. Its entries are added to the IN list after the company itself, e.g.
	        	// ('A','A1','A2').
	        	if(!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))){
	        		strCondition = " AND b.ComCode IN ('" + escapeSqlLiteral(paraComCode) + "'";
	        		for (int j=0; j<arrComCode.length;j++)
	        		{
	        			strCondition += ",'" + escapeSqlLiteral(arrComCode[j]) + "'";
	              	}
	        		strCondition += ") ";
	        	}
	        	
	            // Class and risk filters apply only when set; an empty string means all.
	            if(!paraClassCode.equals("")){
	            	strCondition += " AND b.ClassCode='" + escapeSqlLiteral(paraClassCode) + "'";
	            }
	            
	            if(!paraRiskCode.equals("")){
	            	strCondition += " AND b.RiskCode='" + escapeSqlLiteral(paraRiskCode) + "'";
	            }

	            // Dates are compared as quoted text in BETWEEN, so they must be in the form the
	            // database converts implicitly.
	            String sqlStartDate = escapeSqlLiteral(prpLRConditionDto.getStartDate());
	            String sqlEndDate = escapeSqlLiteral(prpLRConditionDto.getEndDate());
	
	            // 取数:保费数据(除车险外)
	            String strSQLNoCar = "select b.ComCode,b.ClassCode,b.RiskCode,'' as KindCode,decode(e.Currency2,null,b.Currency,e.Currency2) as Currency, " +
	            		"sum(b.SumPremium  * decode(e.ExchangeRate,null,1,e.ExchangeRate) * " +
	            		"decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3," +
	            		"decode(c.coinsrate,null,100,c.coinsrate)/100,1)" +
	            		") as premium, b.StartDate,b.EndDate ," +
	            		"d.CustomerType from PrpCmainOrigin b,PrpCcoins c,PrpCexchange e,PrpDcustomer d " +
	            		"where  b.policyno=c.policyno(+) AND b.PolicyNo=e.PolicyNo(+) " +
	            		"AND b.InsuredCode=d.CustomerCode  AND b.StartDate BETWEEN '" +
	            		sqlStartDate + "' AND '" + sqlEndDate + "'" +
	            		" AND b.UnderWriteEndDate IS NOT NULL" +
	            		" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
	            		" and (c.coinstype = '1' or c.coinstype is null) " + strCondition +
	            		" AND (b.ClassCode >'05' OR b.ClassCode<'05') AND b.ClassCode<>'L'" +
	            		" group by " +
	            		"b.ComCode,b.ClassCode,b.riskcode,decode(e.Currency2,null,b.Currency,e.Currency2),b.startdate,b.enddate " +
	            		" ,d.CustomerType";
	
	            // Class '05' is summed per kind code from the item-kind table, so these rows carry
	            // a KindCode while the non-'05' rows carry ''.
	            String strSQLCar = " select b.ComCode,b.ClassCode,b.RiskCode,a.KindCode," + 
	            		"decode(e.Currency2,null,a.Currency,e.Currency2) as Currency, sum(a.premium * decode(e.ExchangeRate,null,1,e.ExchangeRate) * " +
	            		"decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3," +
	            		"decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, b.StartDate,b.EndDate," +
	            		"d.CustomerType from PrpCitemkindOrigin a,PrpCmainOrigin b,PrpCcoins c,PrpCexchange e,PrpDcustomer d where " +
	            		"a.policyno=b.policyno and b.policyno=c.policyno(+) AND a.PolicyNo=e.PolicyNo(+) " +
	            		"AND b.InsuredCode=d.CustomerCode AND b.StartDate BETWEEN '" +
	            		sqlStartDate + "' AND '" + sqlEndDate + "'" +
	            		" AND b.UnderWriteEndDate IS NOT NULL" +
	            		" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
	            		" and (c.coinstype = '1' or c.coinstype is null) " + strCondition + 
	            		" AND b.ClassCode ='05'" +
	            		" group by " +
	            		"b.ComCode,b.ClassCode,b.riskcode,a.KindCode,decode(e.Currency2,null,a.Currency,e.Currency2),b.startdate,b.enddate " +
	            		",d.CustomerType";

	            // For class 'L', rows whose underwrite end date or start date falls in the period
	            // are counted. The later of the two must be the one inside the range, so a policy
	            // is not counted twice. Class and risk are taken from the article code.
	            String strSQLLRisk = " select b.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
	                    + "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode,"
	                    + "decode(e.Currency2,null,a.Currency,e.Currency2), sum(a.premium * decode(e.ExchangeRate,null,1,e.ExchangeRate) * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, b.StartDate,b.EndDate"
	                    + " from PrpCitemkindOrigin a,PrpCmainOrigin b,PrpCcoins c,PrpCexchange e,PrpDrisk,PrpDkindArticle where a.policyno=b.policyno and b.policyno=c.policyno(+) AND a.PolicyNo=e.PolicyNo(+) "
	                    + "AND (b.UnderWriteEndDate BETWEEN '" + sqlStartDate
	                    + "' AND '" + sqlEndDate + "' AND b.UnderWriteEndDate >= b.StartDate"
	                    + " OR " + " b.StartDate BETWEEN '" + sqlStartDate
	                    + "' AND '" + sqlEndDate
	                    + "' AND b.StartDate >= b.UnderWriteEndDate) "
	                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
	                    + " and (c.coinstype = '1' or c.coinstype is null) " + strCondition
	                    + " AND a.RiskCode=PrpDrisk.RiskCode AND b.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"
	                    + " AND a.KindCode=PrpDkindArticle.KindCode"
	                    + " AND b.ClassCode ='L'"
	                    + " group by b.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode"
	                    + ",decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1',''),decode(e.Currency2,null,a.Currency,e.Currency2),b.startdate,b.enddate ";

	            // UNION ALL keeps rows that are identical in both branches as separate records.
	            strSQL = strSQLNoCar + " UNION ALL " + strSQLCar;
	
	            ResultSet rs = dbpool.query(strSQL);
	            while (rs.next()) {
	                strClassCode = rs.getString("ClassCode");
	                strRiskCode = rs.getString("RiskCode");
	                strCurrency = rs.getString("Currency");
	                // StartDate and EndDate must not be null, or toString throws and the whole run
	                // fails. java.sql.Date.toString gives yyyy-mm-dd.
	                strStartDate = rs.getDate("StartDate").toString();
	                strEndDate = rs.getDate("EndDate").toString();
	                startDate = new Date(strStartDate);
	                endDate = new Date(strEndDate);
	                // These parsed dates are not copied into the DTO. The stored dates come from
	                // the condition instead.
	                statisDate = new Date(prpLRConditionDto.getEndDate());
	                sumpremium = rs.getDouble("premium");
	                
	                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
	                // 27-保费
	                prpLRPrepareDataDto.setPayFlag("27");
	                prpLRPrepareDataDto.setSumPaid(sumpremium);
	
	                // The risk category is derived from the class and kind code, so '05' rows can
	                // map by kind while other rows pass ''.
	                prpLRPrepareDataDto.setRiskCatagory(
	                        blCommon.transferClassToClassClass(strClassCode, rs.getString("KindCode")));
	
	                prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
	                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
	                prpLRPrepareDataDto.setClassCode(strClassCode);
	                prpLRPrepareDataDto.setRiskCode(strRiskCode);
	                prpLRPrepareDataDto.setCurrency(strCurrency);

	                // The accident month is deliberately set to the payment month of the run, not
	                // derived from the policy.
	                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getPaymentMonth());
	                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
	                // Every row gets the statistics period from the condition, not the policy's
	                // own start and end dates.
	                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
	                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
	                prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));

	    			prpLRPrepareDataDtos.add(prpLRPrepareDataDto);
	            }
	            
	            
	            // 取数:保费数据(除车险外)-批单
	            strSQLNoCar = "select c.ComCode,c.ClassCode,c.RiskCode,'' as KindCode,decode(e.Currency2,null,c.Currency,e.Currency2) as Currency, " + 
	            		"sum(c.ChgPremium * decode(e.ExchangeRate,null,1,e.ExchangeRate) * " +
	            		"decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3," +
	            		"decode(d.coinsrate,null,100,d.coinsrate)/100,1)" +
	            		") as premium, b.endordate as StartDate,c.EndDate ," +
	            		"a.CustomerType from PrpPhead b,PrpPmain c,PrpCcoins d,PrpCexchange e,PrpDcustomer a where  b.endorseno=c.endorseno " +
	            		"and c.policyno=d.policyno(+) AND b.PolicyNo=e.PolicyNo(+) "+
	            		"AND b.InsuredCode=a.CustomerCode AND b.ValidDate BETWEEN '" +
	            		sqlStartDate + "' AND '" + sqlEndDate + "'" +
	            		" AND b.UnderWriteEndDate IS NOT NULL" +
	            		" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
	            		" and (d.coinstype = '1' or d.coinstype is null) " + strCondition + 
	            		" AND (b.ClassCode >'05' OR b.ClassCode<'05')" +
	            		"group by " +
	            		"c.ComCode,c.ClassCode,c.riskcode,decode(e.Currency2,null,c.Currency,e.Currency2),b.endordate,c.enddate" +
	            		" ,a.CustomerType";
	            
	            // Car endorsement items with zero premium change are skipped.
	            strSQLCar = "select c.ComCode,c.ClassCode,c.RiskCode,a.KindCode,decode(e.Currency2,null,a.Currency,e.Currency2) as Currency, " +
	            		"sum(a.ChgPremium * decode(e.ExchangeRate,null,1,e.ExchangeRate) * " +
	            		"decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3," +
	            		"decode(d.coinsrate,null,100,d.coinsrate)/100,1)" +
	            		") as premium, b.endordate as StartDate,c.EndDate ,f.CustomerType " +
	            		"from PrpPitemkind a,PrpPhead b,PrpPmain c,PrpCcoins d,PrpCexchange e,PrpDcustomer f " +
	            		"where a.endorseno=b.endorseno and b.endorseno=c.endorseno AND c.PolicyNo=d.PolicyNo(+) AND b.PolicyNo=e.PolicyNo(+) " +
	            		"AND b.InsuredCode=f.CustomerCode AND a.ChgPremium!=0 AND b.ValidDate BETWEEN '"+
	            		sqlStartDate + "' AND '" + sqlEndDate + "'" +
	            		" AND b.UnderWriteEndDate IS NOT NULL" +
	            		" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
	            		" and (d.coinstype = '1' or d.coinstype is null) " + strCondition +
	            		" AND a.ChgPremium!=0" +
	            		" AND b.ClassCode ='05'" +
	            		"group by " +
	            		"c.ComCode,c.ClassCode,c.riskcode,a.KindCode,decode(e.Currency2,null,a.Currency,e.Currency2),b.endordate,c.enddate" +
	            		" ,f.CustomerType";
	
	            // Same two-way date rule as the policy 'L' query, using ValidDate in place of
	            // StartDate.
	            strSQLLRisk = "select c.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode," +
	            		"decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode," +
	            		"decode(e.Currency2,null,a.Currency,e.Currency2) as Currency, " +
	            		"sum(a.ChgPremium * decode(e.ExchangeRate,null,1,e.ExchangeRate) * " +
	            		"decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3," +
	            		"decode(d.coinsrate,null,100,d.coinsrate)/100,1)" +
	            		") as premium, b.endordate as StartDate,c.enddate as EndDate " +
	            		"from PrpPitemkind a,PrpPhead b,PrpPmain c,PrpCcoins d,PrpCexchange e,PrpDrisk,PrpDkindArticle " +
	            		"where a.endorseno=b.endorseno and b.endorseno=c.endorseno AND c.PolicyNo=d.PolicyNo(+) AND b.PolicyNo=e.PolicyNo(+) " +
	            		"AND a.ChgPremium!=0 and (b.UnderWriteEndDate BETWEEN '" + sqlStartDate
	            		+ "' AND '" + sqlEndDate + "'" +
	            		" AND b.UnderWriteEndDate >= b.ValidDate" +
	            		" OR  b.ValidDate BETWEEN '" + sqlStartDate
	            		+ "' AND '" + sqlEndDate + "'" +
	            		" AND b.ValidDate >= b.UnderWriteEndDate)  " +
	            		" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
	            		" and (d.coinstype = '1' or d.coinstype is null) " + strCondition +
	            		" AND a.RiskCode=PrpDrisk.RiskCode AND b.RiskCode=PrpDkindArticle.RiskCode " +
	            		"AND substr(PrpDrisk.RiskFlag,10,1)='2' AND a.KindCode=PrpDkindArticle.KindCode AND a.ChgPremium!=0" +
	            		" AND b.ClassCode ='L'" +
	            		" group by " +
	            		"c.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','')" +
	            		",decode(e.Currency2,null,a.Currency,e.Currency2),b.endordate,c.enddate ";
	
	            // The same column aliases as the policy query are required because the loop below
	            // reads them by name.
	            strSQL = strSQLNoCar + " UNION ALL " + strSQLCar;
	            rs = dbpool.query(strSQL);

	            while (rs.next()) {
	                strClassCode = rs.getString("ClassCode");
	                strRiskCode = rs.getString("RiskCode");
	                strCurrency = rs.getString("Currency");
	                strStartDate = rs.getDate("StartDate").toString();
	                strEndDate = rs.getDate("EndDate").toString();
	                startDate = new Date(strStartDate);
	                endDate = new Date(strEndDate);
	                statisDate = new Date(prpLRConditionDto.getEndDate());
	                sumpremium = rs.getDouble("premium");
	                
	                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
	                // 27-保费
	                prpLRPrepareDataDto.setPayFlag("27");
	                prpLRPrepareDataDto.setSumPaid(sumpremium);
	
	                prpLRPrepareDataDto.setRiskCatagory(
	                        blCommon.transferClassToClassClass(strClassCode, rs.getString("KindCode")));
	
	                prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
	                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
	                prpLRPrepareDataDto.setClassCode(strClassCode);
	                prpLRPrepareDataDto.setRiskCode(strRiskCode);
	                prpLRPrepareDataDto.setCurrency(strCurrency);

	                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getPaymentMonth());
	                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
	                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
	                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
	                prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
	    			
	                prpLRPrepareDataDtos.add(prpLRPrepareDataDto);
	            }

    			// 插入数据库
    			blPrpLRPrepareData.savePrepareData(prpLRPrepareDataDtos);

        } catch (Exception e) {
            e.printStackTrace();
            intResult = 0;
            throw e;
        }
        return intResult;
    }

    /**
     * 将值转换为SQL字符串字面量内容(单引号加倍)
     */
    private static String escapeSqlLiteral(Object value) {
        // Doubling single quotes keeps a value inside its quoted SQL literal. A null value becomes
        // the text "null".
        return String.valueOf(value).replace("'", "''");
    }

}
