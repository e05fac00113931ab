package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLStatYB03 {
	private static final Log logger = LogFactory.getLog(BLStatYB03.class);


    ResultSet rs = null;
    DbPool dbpool = new DbPool();
    private String ComCode = "";
    private String StartDate = "";
    private String EndDate = "";
    private String[] arrComCode = null;
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 产生直接赔款
     * @return int
     * @throws Exception
     */
 
    public int GeneratePaid() throws Exception {

        int intResult = 1;
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strCarKindCode = "";
        int intFlag = 0;
        String strComCondition = "";
        double sumThisPaid = 0;
        double wbsumThisPaid = 0;

        new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        try {

            if (!ComCode.equals("00000000")) {
                strComCondition = " AND a.ComCode IN ('" + escapeLiteral(ComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strComCondition += ") ";

            }
        	String strPar = " And a.ClassCode in ('05','06') ";

            // 取prplloss、prplcharge、prplpersonloss的赔款,按险别数区分iniflag
            String strSQL = " "
            	+ " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag  "
            	+ " FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,prpCcoins e,PrpCmain f "
            	+ " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND a.policyNo=d.PolicyNo AND c.UnderWriteEndDate BETWEEN '"
            	+  escapeLiteral(StartDate) +"'"
            	+ " AND '"
            	+ escapeLiteral(EndDate) + "'"+" "
            	+ " AND c.UnderWriteFlag in ('1','3')"
            	+ strComCondition + strPar
            	//只统计A、B、B1险别多于一个的保单
            	+ "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
            	+ "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
            	+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";
           
            String strSQL01 = " "
            	+ " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag  "
            	+ " FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
            	+ " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate BETWEEN '"
            	+  escapeLiteral(StartDate) +"'"
            	+ " AND '"
            	+ escapeLiteral(EndDate) + "'"+" "
            	+ " AND c.UnderWriteFlag in ('1','3')"
            	+ strComCondition + strPar
            	//只统计A、B、B1险别多于一个的保单
            	+ "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
            	+ "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
            	+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
            String strSQL02 = " "
            	+ " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag  "
            	+ " FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
            	+ " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate BETWEEN '"
            	+  escapeLiteral(StartDate) +"'"
            	+ " AND '"
            	+ escapeLiteral(EndDate) + "'"+" "
            	+ " AND c.UnderWriteFlag in ('1','3')"
            	+ strComCondition + strPar
            	//只统计A、B、B1险别多于一个的保单
            	+ "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
            	+ "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
            	+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";


	        String strSQL2 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag  FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.policyNo=d.policyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate BETWEEN '"
	                     + escapeLiteral(StartDate) + "' AND '" + escapeLiteral(EndDate) + "' "
	                     + " AND c.UnderWriteFlag in ('1','3')"
	                 	+ strComCondition + strPar
	                 	//只统计A、B、B1险别只有一个的保单
	                 	+ " AND  a.policyno IN"
	                 	+ "(SELECT policyno FROM (SELECT policyno,count(*) "
	                 	+ " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)DDDD)FFFF "
	                 	+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";
            
		    String strSQL22 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag  FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.policyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate BETWEEN '"
	                     + escapeLiteral(StartDate) + "' AND '" + escapeLiteral(EndDate) + "' "
	                     + " AND c.UnderWriteFlag in ('1','3')"
	                 	+ strComCondition + strPar
	                 	//只统计A、B、B1险别只有一个的保单
	                 	+ " AND  a.policyno IN"
	                 	+ "(SELECT policyno FROM (SELECT policyno,count(*) "
	                 	+ " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)HHHH)GGGG "
	                 	+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
		    String strSQL23 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag  FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate BETWEEN '"
	                     + escapeLiteral(StartDate) + "'" + " AND '" + escapeLiteral(EndDate) + "'"
	                     + " AND c.UnderWriteFlag in ('1','3')"
	                 	+ strComCondition + strPar
	                 	//只统计A、B、B1险别只有一个的保单
	                 	+ " AND  a.policyno IN"
	                 	+ "(SELECT policyno FROM (SELECT policyno,count(*) "
	                 	+ " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)KKKK)LLLL "
	                 	+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
 
            strSQL = strSQL  + " union all "
                         + strSQL01  + " union all "
                         + strSQL02 + " union all "
                         + strSQL2 + " union all "
                         + strSQL22 + " union all "
                         + strSQL23;
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("riskcode");
                strKindCode = rs.getString("kindcode");
                strCurrency = rs.getString("currency");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("iniFlag");
                sumThisPaid = rs.getDouble("premium");

                // 外币的赔款金额按美元另计,再转换为人民币
                if (!strCurrency.equals("CNY")) {
                    wbsumThisPaid = sumThisPaid * PubTools.getExchangeRate(strCurrency, "USD", EndDate);

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
        				strCarKindCode,strKindCode,intFlag,0,"wbyjje");

                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            wbsumThisPaid,blPrpZreportNew);
                    sumThisPaid = sumThisPaid * PubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                }
            statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
        			strCarKindCode,strKindCode,intFlag,0,"yjje");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           sumThisPaid,blPrpZreportNew);

            }
        } catch (Exception e) {
        	logger.error("GeneratePaid()", e);
            intResult = 0;
            throw e;
        } finally {
            if (rs != null) {
                rs.close();
            }
            dbpool.close();
        }

        return intResult;
    }

    /**
     * 产生预付赔款,kindcode统一为Regist
     * @return int
     * @throws Exception
     */
    public int GeneratePrePaid() throws Exception {
        int intResult = 1;
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strCarKindCode = "";
        int intFlag = 0;
        String strComCondition = "";
        double sumThisPaid = 0;
        double wbsumThisPaid = 0;

        new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        try {

            if (!ComCode.equals("00000000")) {
                strComCondition = " AND a.ComCode IN ('" + escapeLiteral(ComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strComCondition += ") ";

            }

            StringBuffer strSQL = new StringBuffer(" ");
            strSQL = strSQL.append(" SELECT a.riskcode,d.CarKindCode,'Regist' as kindcode,b.Currency,sum(b.SumPrepaid*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,3 AS iniflag  ");
            strSQL.append(" FROM prplclaim a,PrpLprepay b,prpcitemcar d,PrpCcoins e,PrpCmain f  ");
            strSQL.append("WHERE   a.claimno=b.claimno AND a.policyNo=d.PolicyNo and a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND b.UnderWriteEndDate BETWEEN '");
            strSQL.append(escapeLiteral(StartDate));
            strSQL.append("' AND '");
            strSQL.append(escapeLiteral(EndDate) + "'" + " ");
            strSQL.append(" AND b.UnderWriteFlag in ('1','3')");
            String strPar = " And a.ClassCode in ('05','06') ";
            strSQL.append(strComCondition + strPar);
            strSQL.append(" Group by a.riskcode,d.CarKindCode,b.Currency");

            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL.toString());
            while (rs.next()) {
                strRiskCode = rs.getString("riskcode");
                strKindCode = rs.getString("kindcode");
                strCurrency = rs.getString("Currency");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("iniFlag");
                sumThisPaid = rs.getDouble("premium");

                // 外币的赔款金额按美元另计,再转换为人民币
                if (!strCurrency.equals("CNY")) {
                    wbsumThisPaid = sumThisPaid * PubTools.getExchangeRate(strCurrency, "USD", EndDate);

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
            			strCarKindCode,strKindCode,intFlag,0,"wbyjje");

                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumThisPaid,blPrpZreportNew);
                    sumThisPaid = sumThisPaid * PubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
            			strCarKindCode,strKindCode,intFlag,0,"yjje");

                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           sumThisPaid,blPrpZreportNew);

            }
        } catch (Exception e) {
            logger.error("GeneratePrePaid()", e);
            intResult = 0;
            throw e;
        } finally {
            if (rs != null) {
                rs.close();
            }
            dbpool.close();
        }
        return intResult;
    }

}
