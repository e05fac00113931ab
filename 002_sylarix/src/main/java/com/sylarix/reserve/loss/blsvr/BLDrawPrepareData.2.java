package com.sylarix.reserve.loss.blsvr;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Builds prepare data for paid loss records by querying the database with the
 * given conditions and saving the resulting rows.
 */
public class BLDrawPrepareData {

	/**
	 * Extracts the paid amounts of class 'L' claims, grouped by kind article,
	 * and saves them as prepare data with pay flag "20".
	 *
	 * @param prpLRConditionDto query conditions
	 * @param arrComCode additional company codes for the company filter
	 * @param dbpool database pool
	 * @return 1 when the data was saved; any exception is rethrown
	 */
	public int generateLRiskPaid(PrpLRConditionDto prpLRConditionDto,String[] arrComCode,DbPool dbpool) throws Exception {
		int intResult=1;

		String strClassCode="";
		String strRiskCode="";
		String strCurrency="";

		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		double sumPaid = 0.00;//paid amount in the current calculation period

		BLCommon blCommon=new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData=new BLPrpLRPrepareData();
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		Collection collection = new ArrayList();

		new PubTools();

		try {
			//1.Query Condition
			String strCondition = " AND 1=1 ";

			//If association company but not root company.
			if(!"".equals(paraComCode)&&!paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))){
				strCondition = " AND a.ComCode IN ('"+escapeSql(paraComCode)+"'";
				for(int j=0;j<arrComCode.length;j++){
					strCondition += ","+"'"+escapeSql(arrComCode[j])+"'";
				}
				strCondition += ") ";
			}

			// The class and risk codes must not be null, because equals is called on them
			// directly. An empty string means no filter.
			if(!paraClassCode.equals("")){
				strCondition += " AND a.ClassCode='"+escapeSql(paraClassCode)+"'";
			}

			if(!paraRiskCode.equals("")){
				strCondition += " AND a.RiskCode='"+escapeSql(paraRiskCode)+"'";
			}

			// The class is the first letter of the kind article code, and the kind is '1' only
			// when that letter is 'D'. For example, article D01 gives class D and kind '1', while
			// any other article gives an empty kind. The GROUP BY repeats these expressions, so
			// both must change together.
			String strSQL = "  SELECT a.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode,b.Currency4 AS Currency,sum(b.SumRealPay ) AS SumPaid  FROM PrpLclaim a,PrpLloss b,PrpLcompensate c,PrpDrisk,PrpDkindArticle "
							  + " WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo"
							  + " And c.UnderWriteEndDate BETWEEN '"+escapeSql(prpLRConditionDto.getStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getEndDate())+"' "
							  + " AND c.UnderWriteFlag in ('1','3')"
							  + strCondition
							  + " And a.DamageStartDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"
							  + escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
							  + " AND a.RiskCode=PrpDrisk.RiskCode AND a.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"
							  + " AND b.KindCode=PrpDkindArticle.KindCode"
								+ " And a.ClassCode ='L'"
							  + " Group by a.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1',''),b.Currency4";

			// This branch must match strSQL column for column, because UNION ALL pairs the columns
			// by position. It reads PrpLPersonloss where strSQL reads PrpLloss.
			String strSQL02 =  "  SELECT a.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode,b.Currency4 AS Currency,sum(b.SumRealPay ) AS SumPaid  FROM PrpLclaim a,PrpLPersonloss b,PrpLcompensate c,PrpDrisk,PrpDkindArticle "
								+ " WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo"
							  + " And c.UnderWriteEndDate BETWEEN '"+escapeSql(prpLRConditionDto.getStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getEndDate())+"' "
							  + " AND c.UnderWriteFlag in ('1','3')"
							  + strCondition
							  + " And a.DamageStartDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"
							  + escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
							  + " AND a.RiskCode=PrpDrisk.RiskCode AND a.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"
							  + " AND b.KindCode=PrpDkindArticle.KindCode"
							  + " And a.ClassCode ='L'"
							  + " Group by a.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1',''),b.Currency4";

			//Charge query; it is built but not added to the union below.
			String strSQL03 =  "  SELECT a.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode,b.Currency AS Currency,sum(b.SumRealPay ) AS SumPaid  FROM PrpLclaim a,PrpLcharge b,PrpLcompensate c,PrpDrisk,PrpDkindArticle "
								+ " WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo"
							  + " And c.UnderWriteEndDate BETWEEN '"+escapeSql(prpLRConditionDto.getStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getEndDate())+"' "
							  + " AND c.UnderWriteFlag in ('1','3')"
							  + strCondition
							  + " And a.DamageStartDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"
							  + escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
							  + " AND b.ChargeCode='03'"
							  + " AND a.RiskCode=PrpDrisk.RiskCode AND a.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2'"
							  + " AND b.KindCode=PrpDkindArticle.KindCode"
							  + " And a.ClassCode ='L'"
							  + " Group by a.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1',''),b.Currency";
			//Add union all strSQL02.
			strSQL= strSQL + " UNION ALL" + strSQL02;

			//2.Extract Data

			ResultSet rs = dbpool.query(strSQL);

			while(rs.next()){

				strClassCode = rs.getString("ClassCode");
				strRiskCode=rs.getString("RiskCode");
				strCurrency=rs.getString("Currency");
				sumPaid=rs.getDouble("SumPaid");

				//Every Indicator's Dto
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				prpLRPrepareDataDto.setSumPaid(sumPaid);
				prpLRPrepareDataDto.setPayFlag("20");
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				// The risk category is derived from the class and kind pair, so class D rows with
				// kind '1' can map differently from rows with an empty kind.
				prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),rs.getString("KindCode")));
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
				// The accident month, payment month and period dates come from the conditions, so
				// every row of one run shares them.
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));

				collection.add(prpLRPrepareDataDto);
			}
			//3.Persist extracted result

			blPrpLRPrepareData.savePrepareData(collection);

		}catch(Exception e){
			e.printStackTrace();
			intResult=0;
			// The exception is rethrown after printing, so callers see the original failure.
			throw e;
		}
		return intResult;

	}

	/**
	 * Extracts the paid amounts net of the proportional reinsurance share,
	 * grouped by insured customer type, and saves them as prepare data with
	 * pay flag "23".
	 *
	 * @param prpLRConditionDto query conditions
	 * @param arrComCode additional company codes for the company filter
	 * @param dbpool database pool
	 * @return 1 when the data was saved; any exception is rethrown
	 */
	public int generatePaidOut(PrpLRConditionDto prpLRConditionDto,String[] arrComCode,DbPool dbpool) throws Exception {
		int intResult=1;
		String strClassCode="";
		String strRiskCode="";
		String strCurrency="";

		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		double sumThisPaid = 0.00;//paid amount in the current calculation period
		double sumThisPaidCNY = 0.00;

		BLCommon blCommon=new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData=new BLPrpLRPrepareData();
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		Collection collection = new ArrayList();

		new PubTools();

		try {

			//1.Query Condition
			String strCondition = " AND 1=1 ";

			//If association company but not root company.
			if(!"".equals(paraComCode)&&!paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))){
				strCondition = " AND A.ComCode IN ('"+escapeSql(paraComCode)+"'";
				for(int j=0;j<arrComCode.length;j++){
					strCondition += ","+"'"+escapeSql(arrComCode[j])+"'";
				}
				strCondition += ") ";
			}

			if(!paraClassCode.equals("")){
				strCondition += " AND A.ClassCode='"+escapeSql(paraClassCode)+"'";
			}

			if(!paraRiskCode.equals("")){
				strCondition += " AND A.RiskCode='"+escapeSql(paraRiskCode)+"'";
			}

			// Rate.ShareRate is the proportional share of a payment: the sum of ShareRate over
			// rows whose ReinsMode starts with '1', divided by the sum of all ShareRate for that
			// PayNo. If the proportional rows sum to 30 out of 100, the ratio is 0.3, so a
			// SumRealPay of 1000 contributes 1000*(1-0.3)=700. The join c.ClaimNo=Rate.PayNo is an
			// inner join, so claims with no FloRepay/FloShare rows contribute nothing here.
			String strSQL = "  SELECT a.ComCode,a.ClassCode,b.RiskCode,'' as KindCode,b.Currency4 AS Currency,d.CustomerType,sum(b.SumRealPay*(1-Rate.ShareRate) ) AS SumPaid  FROM PrpLclaim a,PrpLloss b,PrpLcompensate c,PrpDcustomer d,PrpCmain e "
												+",(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
												+ "  WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo AND c.ClaimNo=Rate.PayNo"
												+ " AND a.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
												+ " And c.UnderWriteEndDate BETWEEN '"+escapeSql(prpLRConditionDto.getStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getEndDate())+"' "
												+ " AND c.UnderWriteFlag in ('1','3')"
				                                + strCondition
												+ " And a.DamageStartDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"
												+ escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
												+ " And a.ClassCode <>'05'"
				                                + " Group by a.ComCode,a.ClassCode,b.RiskCode,b.Currency4,d.CustomerType";

			// This branch must keep the same column list and order as strSQL, because UNION ALL
			// matches the two branches by position. It differs only in reading PrpLPersonloss
			// instead of PrpLloss.
			String strSQL02 =  "  SELECT a.ComCode,a.ClassCode,b.RiskCode,'' as KindCode,b.Currency4 AS Currency,d.CustomerType,sum(b.SumRealPay*(1-Rate.ShareRate) ) AS SumPaid  FROM PrpLclaim a,PrpLPersonloss b,PrpLcompensate c,PrpDcustomer d,PrpCmain e "
											  +",(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
												+ "  WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo AND c.ClaimNo=Rate.PayNo"
												+ " AND a.PolicyNo=e.PolicyNo AND d.CustomerCode=e.InsuredCode"
												+ " And c.UnderWriteEndDate BETWEEN '"+escapeSql(prpLRConditionDto.getStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getEndDate())+"' "
												+ " AND c.UnderWriteFlag in ('1','3')"
				                                + strCondition
												+ " And a.DamageStartDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"
												+ escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
												+ " And a.ClassCode <>'05'"
				                                + " Group by a.ComCode,a.ClassCode,b.RiskCode,b.Currency4 ,d.CustomerType";

			//Charge query; it is built but not added to the union below.
			String strSQL03 =  "  SELECT a.ComCode,a.ClassCode,b.RiskCode,'' as KindCode,b.Currency AS Currency,sum(b.SumRealPay*(100-FcoShare.ShareRate)/100 ) AS SumPaid  FROM PrpLclaim a,PrpLcharge b,PrpLcompensate c,FcoRePolicy d"
												+",(select RePolicyNo,sum(sharerate) as ShareRate from FcoShare where substr(FcoShare.ReinsMode,1,1)='1' group by RePolicyNo) FcoShare "
												+ "  WHERE b.CompensateNo=c.CompensateNo AND a.ClaimNo=c.ClaimNo"
												+ " AND a.PolicyNo=d.PolicyNo AND d.RePolicyNo=FcoShare.RePolicyNo"
												+ " And c.UnderWriteEndDate BETWEEN '"+escapeSql(prpLRConditionDto.getStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getEndDate())+"' "
												+ " AND c.UnderWriteFlag in ('1','3')"
				                                + strCondition
												+ " And a.DamageStartDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"
												+ escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
												+ " AND b.ChargeCode='03'"
												+ " AND (a.ClassCode>'05' or a.ClassCode<'05') AND a.ClassCode<>'L'"
				                                + " Group by a.ComCode,a.ClassCode,b.RiskCode,b.Currency";
			// UNION ALL keeps duplicates. A key that appears in both the loss and the person loss
			// branch therefore yields two separate DTOs, not one summed row.
			strSQL= strSQL + " UNION ALL " + strSQL02;

			//2.Extract Data

			ResultSet rs = dbpool.query(strSQL);

			while(rs.next()){

				strClassCode = rs.getString("ClassCode");
				strRiskCode=rs.getString("RiskCode");
				strCurrency=rs.getString("Currency");
				sumThisPaid=rs.getDouble("SumPaid");

				//Every Indicator's Dto
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				prpLRPrepareDataDto.setSumPaid(sumThisPaid);
				prpLRPrepareDataDto.setPayFlag("23");
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),rs.getString("KindCode")));
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
				// Only pay flag "23" records carry the insured customer type, which comes from the
				// policy's insured customer.
				prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));

				collection.add(prpLRPrepareDataDto);
			}

			//3.Persist extracted result

			blPrpLRPrepareData.savePrepareData(collection);
		}catch(Exception e){
			intResult=0;
			e.printStackTrace();
			throw e;
		}
		return intResult;

	}

	/**
	 * Extracts the paid amounts from FliRePay together with its person loss
	 * and item records, and saves them as prepare data with pay flag "20".
	 *
	 * @param prpLRConditionDto query conditions
	 * @param arrComCode additional company codes for the company filter
	 * @param dbpool database pool
	 * @return 1 when the data was saved; any exception is rethrown
	 */
	public int generatePaidFci(PrpLRConditionDto prpLRConditionDto,String[] arrComCode,DbPool dbpool) throws Exception {
		int intResult=1;
		String strClassCode="";
		String strRiskCode="";
		String strCurrency="";

		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		double sumThisPaid = 0.00;//paid amount in the current calculation period
		double sumThisPaidCNY = 0.00;

		BLCommon blCommon=new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData=new BLPrpLRPrepareData();
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		Collection collection = new ArrayList();

		new PubTools();

		try {

			//1.Query Condition
			String strCondition = " AND 1=1 ";

			//If association company but not root company.
			if(!"".equals(paraComCode)&&!paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))){
				strCondition = " AND A.ComCode IN ('"+escapeSql(paraComCode)+"'";
				for(int j=0;j<arrComCode.length;j++){
					strCondition += ","+"'"+escapeSql(arrComCode[j])+"'";
				}
				strCondition += ") ";
			}

			if(!paraClassCode.equals("")){
				strCondition += " AND A.ClassCode='"+escapeSql(paraClassCode)+"'";
			}

			if(!paraRiskCode.equals("")){
				strCondition += " AND A.RiskCode='"+escapeSql(paraRiskCode)+"'";
			}

			// Both BETWEEN ranges include their end dates and compare the values as given. Rows
			// with class D or class L are excluded from this source.
			String strSQL = "SELECT A.ComCode,A.ClassCode,A.RiskCode,'' as KindCode,B.Currency as Currency,sum(B.SumRealPay) as SumPay "
								+ " FROM FliRePay A,FliPersonLoss B"
								+ " WHERE  A.RepayNo=B.RepayNo"
								+ " AND A.UnderWriteEndDate BETWEEN '"+escapeSql(prpLRConditionDto.getStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getEndDate())+"'"
								+ " AND A.UnderWriteFlag IN('1','3')"
								+ " AND A.DamageDate BETWEEN '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"'"
								+ strCondition
								+ " AND (A.ClassCode>'D' or A.ClassCode<'D') AND A.ClassCode<>'L'"
								+ " GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency";

      // This branch must keep the same columns in the same order as strSQL for the UNION ALL. It
      // reads FliReitem instead of FliPersonLoss.
      String strSQL01 = 	"SELECT A.ComCode,A.ClassCode,A.RiskCode,'' as KindCode,B.Currency as Currency,sum(B.SumRealPay) as SumPay "
								+ " FROM FliRePay A,FliReitem B"
								+ " WHERE  A.RepayNo=B.RepayNo"
								+ " AND A.UnderWriteEndDate BETWEEN '"+escapeSql(prpLRConditionDto.getStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getEndDate())+"'"
								+ " AND A.UnderWriteFlag IN('1','3')"
								+ " AND A.DamageDate BETWEEN '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"'"
								+ strCondition
								+ " AND (A.ClassCode>'D' or A.ClassCode<'D') AND A.ClassCode<>'L'"
								+ " GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency";


		    strSQL= strSQL + " UNION ALL " +strSQL01;

			//2.Extract Data
			ResultSet rs = dbpool.query(strSQL);

			while(rs.next()){

				strClassCode = rs.getString("ClassCode");
				strRiskCode=rs.getString("RiskCode");
				strCurrency=rs.getString("Currency");
				// This method's SQL names the sum SumPay, not SumPaid as the other two methods do.
				// The column label read here must match that alias.
				sumThisPaid=rs.getDouble("SumPay");

				//Every Indicator's Dto
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				prpLRPrepareDataDto.setSumPaid(sumThisPaid);
				prpLRPrepareDataDto.setPayFlag("20");
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),rs.getString("KindCode")));
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));

				collection.add(prpLRPrepareDataDto);
			}

			//3.Persist extracted result
			blPrpLRPrepareData.savePrepareData(collection);
		}catch(Exception e){
			intResult=0;
			e.printStackTrace();
			throw e;
		}
		return intResult;

	}

	/**
	 * Renders a value for use inside a quoted SQL string literal by doubling
	 * its single quotes.
	 */
	private static String escapeSql(Object value) {
		// String.valueOf turns a null into the text "null", so a null condition value is compared
		// as that word rather than dropped. Each single quote is doubled so the value stays inside
		// one SQL literal; for example O'Hara becomes O''Hara.
		return String.valueOf(value).replaceAll("'", "''");
	}



}
