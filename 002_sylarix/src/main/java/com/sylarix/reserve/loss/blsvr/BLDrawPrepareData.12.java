package com.sylarix.reserve.loss.blsvr;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRForecastPaidDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class BLDrawPrepareData {

  public int generateCBPremiumFci(PrpLRConditionDto prpLRConditionDto,
		String[] arrComCode,DbPool dbpool) throws Exception{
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
	    Collection collection = new ArrayList();
	    PrpLRPrepareDataDto prpLRPrepareDataDto = null;
	    BLCommon blCommon = new BLCommon();
	    BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
      try {
        //处理属地(公司)
        String strCondition = " AND 1=1 ";
        // An empty company code or the root company from ROOTCOMCODE means no company filter.
        // Otherwise the list is the given company plus every entry of arrComCode. An empty
        // arrComCode still gives a valid IN list with one item, but a null arrComCode throws here.
        if(!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))){
          strCondition = " AND b.ComCode IN ('"+ escapeSql(paraComCode) +"'";
            for(int j=0;j<arrComCode.length;j++){
                strCondition += ",'"+escapeSql(arrComCode[j])+"'";
            }
            strCondition+=") ";
        }
        // Empty class or risk codes add no filter. A null code throws NullPointerException,
        // because equals is called on the value itself.
        if(!paraClassCode.equals(""))
          strCondition += " AND b.ClassCode='"+escapeSql(paraClassCode)+"'";
        if(!paraRiskCode.equals(""))
          strCondition += " AND b.RiskCode='"+escapeSql(paraRiskCode)+"'";
        String condStartDate = escapeSql(prpLRConditionDto.getStartDate());
        String condEndDate = escapeSql(prpLRConditionDto.getEndDate());
        String condDrawDate = escapeSql(prpLRConditionDto.getDrawDate());

/*权签和批单的分开处理为了对准保单和批单的业务往来数据往来数据采用联查*/
 //权签    
 strSQL =
        		  		    	"select b.ComCode,b.ClassCode,b.RiskCode," +
        		  		    	"d.TCurrency as Currency ,'' as KindCode , b.StartDate,b.EndDate" +
        		  		    	" ,sum(d.PremiumEx *b.SelfShare/100 " +
        		  		    	"*decode(e.ShareRate,null,1,e.ShareRate/100)) as premium" +
        		  		    	" from  FciRepolicy b,FciRetot d,FciRecoins e " +
        		  		    	"where b.RePolicyNo=d.RePolicyNo AND b.RePolicyNo=e.RePolicyNo(+) " +
        		  		    	"AND (b.UnderWriteEndDate BETWEEN '" + condStartDate +
        		  		    	"' AND '" + condEndDate +
        		  		    	"' AND b.UnderWriteEndDate >= b.StartDate OR " +
        		  		    	" b.StartDate BETWEEN '" + condStartDate +
        		  		    	"' AND '" + condEndDate +
        		  		    	"' AND b.StartDate >= b.UnderWriteEndDate) " +
        		  		    	" AND b.UnderWriteFlag IN ('1','3')"+  //审核
        		  		    	" And Not Exists (Select 1 from FpiReendor where FpiReendor.RepolicyNo=b.RepolicyNo" +
        		  		    	" And FpiReendor.RepremiumChg!=0" +
        		  		    	" And ( FpiReendor.ValidDate<= '" + condDrawDate+"'"+
        		  		    	" And FpiReendor.UnderWriteEndDate <= '" + condDrawDate+"'"+"))" +
        		  		     strCondition +	
        		  		    	" Group by  b.ComCode,b.ClassCode,b.RiskCode,d.TCurrency" +
        		  		    	" ,b.StartDate,b.EndDate";
           // 批单
         String strSQL01 =
        		    	"select b.ComCode,b.ClassCode,b.RiskCode," +
        		    	"d.TCurrency as Currency ,'' as KindCode , b.StartDate,b.EndDate" +
        		    	" ,sum(d.PremiumEx *b.SelfShare/100 " +
        		    	"*decode(e.ShareRate,null,1,e.ShareRate/100)) as premium" +
        		    	" from  FpiReendor b,FpiRetot d,FcoRecoins e " +
        		    	"where b.ReEndorNo=d.ReEndorNo AND b.RePolicyNo=e.RePolicyNo(+) " +
        		    	"AND (b.UnderWriteEndDate BETWEEN '" + condStartDate +
        		    	"' AND '" + condEndDate +
        		    	"' AND b.UnderWriteEndDate >= b.StartDate OR " +
        		    	" b.StartDate BETWEEN '" + condStartDate +
        		    	"' AND '" + condEndDate +
        		    	"' AND b.StartDate >= b.UnderWriteEndDate) " +
        		    	" AND b.UnderWriteFlag IN ('1','3')"+  //审核
        		    	" AND b.EndorseTimes='0'"+
        		    	" And b.RePremiumChg !=0" +
    		    		" And b.ValidDate <= '" + condDrawDate+"'"+
		    		    " And b.UnderWriteEndDate <= '" + condDrawDate+"'"+	
        		        strCondition +	
        		    	" Group by  b.ComCode,b.ClassCode,b.RiskCode,d.TCurrency" +
        		    	" ,b.StartDate,b.EndDate";
          // UNION ALL keeps duplicate rows, so a policy row and an endorsement row with the same
          // grouping keys are both kept and saved as two separate records.
          strSQL = strSQL + " UNION ALL " +strSQL01 ; 
          ResultSet rs = dbpool.query(strSQL);

          while (rs.next()) {
            strClassCode = rs.getString("ClassCode");
            strRiskCode = rs.getString("RiskCode");
            strCurrency = rs.getString("Currency");
            // getDate returns null for a NULL StartDate or EndDate, and toString on it then
            // throws. That aborts the whole run and nothing is saved.
            strStartDate = rs.getDate("StartDate").toString();
            strEndDate = rs.getDate("EndDate").toString();
            startDate = new Date(strStartDate);
            endDate = new Date(strEndDate);

            // The statistics date always comes from the condition end date, not from the row.
            // startDate, endDate and statisDate are filled but not read again in this loop.
            statisDate = new Date(prpLRConditionDto.getEndDate());
            sumpremium = rs.getDouble("premium");

            prpLRPrepareDataDto = new PrpLRPrepareDataDto();
            // Every row, from either query, is tagged with pay flag 27. The accident month and
            // payment month are both set to the condition's payment month.
            prpLRPrepareDataDto.setPayFlag("27");
            prpLRPrepareDataDto.setSumPaid(sumpremium);
            prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(strClassCode,rs.getString("KindCode")));
            prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
            prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
            prpLRPrepareDataDto.setClassCode(strClassCode);
            prpLRPrepareDataDto.setRiskCode(strRiskCode);
            prpLRPrepareDataDto.setCurrency(strCurrency);
            prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getPaymentMonth());
            prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
            prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
            prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
            collection.add(prpLRPrepareDataDto);
          }
        
        

        //金额
        strSQL =
        		    	"select b.ComCode,b.ClassCode,b.RiskCode," +
        		    	"d.TCurrency as Currency ,'' as KindCode ,b.StartDate,b.EndDate" +
        		    	" ,sum(d.PremiumExChg *b.SelfShare/100 " +
        		    	"*decode(e.ShareRate,null,1,e.ShareRate/100)) as premium" +
        		    	" from FpiReendor b,FpiRetot d,FciRecoins e " +
        		    	"where   b.ReEndorNo=d.ReEndorNo AND b.RePolicyNo=e.RePolicyNo(+) " +
        		    	"AND (b.UnderWriteEndDate BETWEEN '" + condStartDate +
        		    	"' AND '" + condEndDate +
        		    	"' AND b.UnderWriteEndDate >= b.ValidDate OR " +
        		    	" b.ValidDate BETWEEN '" + condStartDate +
        		    	"' AND '" + condEndDate +
        		    	"' AND b.ValidDate >= b.UnderWriteEndDate)  "+
        		    	" AND b.UnderWriteFlag IN ('1','3')"+  //审核
        		      strCondition +
        		    	" AND d.PremiumExChg!=0"+
        		    	" Group by  b.ComCode,b.ClassCode,b.RiskCode,d.TCurrency" +
        		    	" ,b.StartDate,b.EndDate";
        // This reuses rs for the endorsement premium-change query. Its rows go into the same
        // collection, so one save writes both result sets.
        rs = dbpool.query(strSQL);
        while (rs.next()){
          strClassCode = rs.getString("ClassCode");
          strRiskCode = rs.getString("RiskCode");
          strCurrency = rs.getString("Currency");
          strStartDate = rs.getDate("StartDate").toString();
          strEndDate = rs.getDate("EndDate").toString();
          startDate = new Date(strStartDate);
          endDate = new Date(strEndDate);

          statisDate = new Date(prpLRConditionDto.getEndDate());
          sumpremium = rs.getDouble("premium") ;

          prpLRPrepareDataDto = new PrpLRPrepareDataDto();
          prpLRPrepareDataDto.setPayFlag("27");
          prpLRPrepareDataDto.setSumPaid(sumpremium);
          prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(strClassCode,rs.getString("KindCode")));
          prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
          prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
          prpLRPrepareDataDto.setClassCode(strClassCode);
          prpLRPrepareDataDto.setRiskCode(strRiskCode);
          prpLRPrepareDataDto.setCurrency(strCurrency);
          prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getPaymentMonth());
          prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
          prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
          prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
          collection.add(prpLRPrepareDataDto);
        }
        // One save for all rows, after both queries finish. If either query fails, nothing is
        // written.
        blPrpLRPrepareData.savePrepareData(collection);

		 
      }
      catch(Exception e){
        // The stack is printed and the exception is rethrown, so callers never see the 0 result.
        // Transaction handling is left to whoever passed in dbpool.
        e.printStackTrace();
        intResult = 0;
        throw e;
      }

      return intResult;
    
  }

  public int generateForcastPaid(String strStatisWay, String strEndDate, DbPool dbpool) throws Exception{
    PubTools pubTools = new PubTools();
    ArrayList arrResult = new ArrayList();
    Collection collectionTmp = new ArrayList();
    Collection collection = new ArrayList();
    PrpLRForecastPaidDto prpLRForecastPaidDto = null;
    BLCommon blCommon = new BLCommon();
    BLPrpLRForecastPaid blPrpLRForecastPaid = new BLPrpLRForecastPaid();
    int intResult = 1;
    String strSQL = "";
    String strCondition = "";
    String strCodeCondition = "";
    // The first call uses the statistics way and the second uses "12". The year value gets "12"
    // appended below to form the December year-month.
    String strPaymentMonth = pubTools.getPreYearMonth(strEndDate,strStatisWay,0);
    String strPaymentYear  = pubTools.getPreYearMonth(strEndDate,"12",0);
    int i = 0;
    try{
      strSQL = "Select ComCode as ComCode,ClassCode as ClassCode,RiskCode as RiskCode,KindCode as KindCode," +
               "Currency as Currency,AccidentMonth as AccidentMonth,PaymentMonth as PaymentMonth " +
               ",PayFlag as PayFlag ,SumPaid as SumPaid,SumPaidCNY as SumPaidCNY,SumTimes as SumTimes," +
               "ExchangeRate as ExchangeRate " +
               "from PrpLRPrepareData where  PaymentMonth='" + escapeSql(strPaymentMonth) + "'";
      ResultSet rs = dbpool.query(strSQL);
      
      while (rs.next()) {
        prpLRForecastPaidDto = new PrpLRForecastPaidDto();
        prpLRForecastPaidDto.setDrawWay("0");
        prpLRForecastPaidDto.setYearMonth(strPaymentYear + "12");
        prpLRForecastPaidDto.setCurrency(rs.getString("Currency"));
        prpLRForecastPaidDto.setComCode(rs.getString("ComCode"));
        prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
        prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
        prpLRForecastPaidDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),rs.getString("KindCode")));
        prpLRForecastPaidDto.setAccidentMonth(rs.getString("AccidentMonth"));
        prpLRForecastPaidDto.setPayFlag(rs.getString("PayFlag"));
        prpLRForecastPaidDto.setPaymentMonth(rs.getString("PaymentMonth"));
        // The development month is the gap between accident month and payment month, measured in
        // units of strStatisWay.
        prpLRForecastPaidDto.setDevelopmentMonth(pubTools.getYearMonthMinus(rs.getString("AccidentMonth"),rs.getString("PaymentMonth"),strStatisWay));
        prpLRForecastPaidDto.setExchangeRate(rs.getDouble("ExchangeRate"));

        // This looks up the same currency, accident month and pay flag in the prior year. That
        // year comes from parseInt on strPaymentYear minus 1, so strPaymentYear must be numeric or
        // parseInt throws. The result is compared against PaymentMonth as a bare year.
        strCondition =" 1=1 "
                      +" AND Currency='" + escapeSql(rs.getString("Currency")) + "'" +
                      " AND AccidentMonth='" + escapeSql(rs.getString("AccidentMonth")) + "'"+
                      " And PayFlag='" + escapeSql(rs.getString("PayFlag")) + "'"+
                      " AND PaymentMonth='" + (Integer.parseInt(strPaymentYear)-1)+ "'";
        collectionTmp = blPrpLRForecastPaid.findForecastPaidByCondition(strCondition);
        // If the lookup returns null, arrResult keeps the list from the previous row. A stale
        // match can then be added to this row's sums.
        if( collectionTmp != null){
          arrResult = new ArrayList(collectionTmp);
        }
        if(arrResult != null && arrResult.size() > 0){
          // Each match overwrites the sums instead of adding them up. With several matches, only
          // the last one plus the current row is kept.
          for( i=0; i< arrResult.size() ; i++){
            prpLRForecastPaidDto.setSumPaid( ((PrpLRForecastPaidDto)arrResult.get(i)).getSumPaid() + rs.getDouble("SumPaid"));
            prpLRForecastPaidDto.setSumPaidCNY( ((PrpLRForecastPaidDto)arrResult.get(i)).getSumPaidCNY() + rs.getDouble("SumPaidCNY"));
            prpLRForecastPaidDto.setSumTimes( ((PrpLRForecastPaidDto)arrResult.get(i)).getSumTimes() + rs.getInt("SumTimes"));
          }
        }
        else{
          prpLRForecastPaidDto.setSumPaid( rs.getDouble("SumPaid"));
          prpLRForecastPaidDto.setSumPaidCNY( rs.getDouble("SumPaidCNY"));
          prpLRForecastPaidDto.setSumTimes(rs.getInt("SumTimes"));
        }
        
        collection.add(prpLRForecastPaidDto);
      }

      // Old rows with DrawWay 0 for this payment month are deleted before saving, so a rerun
      // replaces the data instead of duplicating it.
      strCondition =" 1=1 AND PaymentMonth='" + escapeSql(strPaymentMonth) + "'"+
                      " AND DrawWay='0'";
      blPrpLRForecastPaid.deleteForecastPaidByCondition(strCondition);
      blPrpLRForecastPaid.saveForecastPaid(collection);
      
    }
    catch(Exception e){
      intResult = 0;
      e.printStackTrace();
      throw e;
    }
    finally{
      // This closes the caller's pool even on success. A caller holding an open transaction must
      // not use the pool after this returns.
      dbpool.close();
    }
    return intResult;
  }

	/**
	 * This opens its own connection and transaction. Only SQLException sets the 0 result; other
	 * exceptions pass through without a commit, and the pool is closed either way.
	 */
	public int generateForcastPaid(PrpLRConditionDto prpLRConditionDto) throws SQLException,Exception{
	      int intResult = 1;
	      DbPool dbpool = new DbPool();
	      try{
	          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	          dbpool.beginTransaction();
	          generateForcastPaid(prpLRConditionDto, dbpool);
	          dbpool.commitTransaction();
	      }catch(SQLException se){
	          intResult = 0;
	          throw se;
	      }finally{
	          dbpool.close();
	      }
	      return intResult;
	}

	public int generateForcastPaid(PrpLRConditionDto prpLRConditionDto,
			DbPool dbpool) throws Exception{
		PubTools pubTools = new PubTools();
		ArrayList arrResult = new ArrayList();
		ArrayList arrPrepareData = new ArrayList();
		Collection collection = new ArrayList();
		PrpLRForecastPaidDto prpLRForecastPaidDto = null;
		BLCommon blCommon = new BLCommon();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpLRForecastPaid blPrpLRForecastPaid = new BLPrpLRForecastPaid();
		int intResult = 1;
		String[] arrComCode =null;
		String strSQL = "";
		String strGroupBy = "";
		String strCondition = "";
		String strCodeCondition = "";
		String strConditionPaid = "";
		String strCommonCondition = " 1=1 ";
		String strEndDate = prpLRConditionDto.getEndDate();
		String paraStatisWay = prpLRConditionDto.getStatisWay();
		String paraCurrency = prpLRConditionDto.getCurrency();
		String paraComCode = prpLRConditionDto.getComCode();
		String paraIBNRType = prpLRConditionDto.getIBNRType();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
		String paraPaymentMonth = prpLRConditionDto.getPaymentMonth();
		String paraDrawWay = prpLRConditionDto.getDrawWay();
		String paraStatisZones = prpLRConditionDto.getStatisZones();
		int i = 0;
		try {
			if (!paraCurrency.equals(""))
				strCommonCondition = strCommonCondition + " AND Currency='"
						+ escapeSql(paraCurrency) + "'";
			if (!paraClassCode.equals("")) {
				strCommonCondition += " AND ClassCode='" + escapeSql(paraClassCode) + "'";
				// Each optional filter also adds its column to the grouping. Totals are split by
				// class, risk or category only when that filter is given. For example, with only a
				// currency filter, rows are grouped by currency, accident month, payment month and
				// pay flag.
				strGroupBy += " ,ClassCode";
			}
			if (!paraRiskCode.equals("")) {
				strCommonCondition += " AND RiskCode='" + escapeSql(paraRiskCode) + "'";
				strGroupBy += " ,RiskCode";
			}
			// A category of "0" is treated like empty for the query filter. The delete condition
			// below still filters on "0", so the two conditions differ for that value.
			if (!paraRiskCatagory.equals("") && !paraRiskCatagory.equals("0")) {
				strCommonCondition += " AND RiskCatagory='" + escapeSql(paraRiskCatagory)
						+ "'";
				strGroupBy += " ,RiskCatagory";
			}

			String strConditionPrepare = strCommonCondition;
			strSQL = "Select Currency" + ",AccidentMonth" + strGroupBy
					+ ",PaymentMonth " + ",PayFlag " + ",sum(SumPaid) as SumPaid"
					+ ",Sum(SumPaidCNY) as SumPaidCNY" + ",Sum(SumTimes) as SumTimes"
					+ " from PrpLRPrepareData where " + strConditionPrepare
					+ " AND PaymentMonth='" + escapeSql(paraPaymentMonth) + "'"
					+ " AND PayFlag IN('01','20','07','23')"
					+ " Group By Currency,AccidentMonth" + strGroupBy
					+ ",PaymentMonth ,PayFlag";

			ResultSet rs = dbpool.query(strSQL);

			while (rs.next()) {
				prpLRForecastPaidDto = new PrpLRForecastPaidDto();
				prpLRForecastPaidDto.setDrawWay("0");
				prpLRForecastPaidDto.setYearMonth(paraPaymentMonth);
				prpLRForecastPaidDto.setCurrency(rs.getString("Currency"));
				// The company code is set from the condition, not from the row. Data is not
				// grouped by company, so one company's forecast holds every company's rows that
				// match.
				prpLRForecastPaidDto.setComCode(paraComCode);
				if (!paraClassCode.equals("")) {
					prpLRForecastPaidDto
							.setClassCode(rs.getString("ClassCode"));
				}
				if (!paraRiskCode.equals("")) {
					prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
				}
				// Both branches set the same value, so the category always equals the parameter.
				// This keeps it matching the category stored with the provision data.
				if (!paraRiskCatagory.equals("")) {
					prpLRForecastPaidDto.setRiskCatagory(paraRiskCatagory);
				} else {
				    prpLRForecastPaidDto.setRiskCatagory(paraRiskCatagory);
				}//当类别为汇总类别时 和预提准备金的入库类别保持一致。两个表理论上应该一样，可以进行匹配
				
				prpLRForecastPaidDto.setAccidentMonth(rs.getString("AccidentMonth"));
				prpLRForecastPaidDto.setPayFlag(rs.getString("PayFlag"));
				prpLRForecastPaidDto.setPaymentMonth(rs.getString("PaymentMonth"));
				prpLRForecastPaidDto.setDevelopmentMonth(pubTools
						.getYearMonthMinus(rs.getString("AccidentMonth"),
								rs.getString("PaymentMonth"), paraStatisWay));
				prpLRForecastPaidDto.setSumPaid(rs.getDouble("SumPaid"));
				prpLRForecastPaidDto.setSumPaidCNY(rs.getDouble("SumPaidCNY"));
				prpLRForecastPaidDto.setSumTimes(rs.getInt("SumTimes"));

				collection.add(prpLRForecastPaidDto);
			}
			// The delete uses the same filters as the insert, plus company, so only the slice
			// being regenerated is replaced.
			strCondition = strCommonCondition + " AND PaymentMonth='"
					+ escapeSql(paraPaymentMonth) + "'" + " AND DrawWay='0'"
					+ " AND PayFlag IN('01','20','07','23')";
			if (!paraRiskCatagory.equals(""))
				strCondition = strCondition + " AND RiskCatagory='"
						+ escapeSql(paraRiskCatagory) + "'";
			if (!paraComCode.equals(""))
				strCondition = strCondition + "  AND ComCode ='" + escapeSql(paraComCode)
						+ "'";
			blPrpLRForecastPaid.deleteForecastPaidByCondition(strCondition);
			blPrpLRForecastPaid.saveForecastPaid(collection);

			return intResult;
		} catch (Exception e) {
			intResult = 0;
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Doubles each single quote so a value can sit inside a quoted SQL literal, e.g. O'Brien
	 * becomes O''Brien. String.valueOf turns null into the text "null", so a null argument is
	 * compared as that literal rather than failing.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replaceAll("'", "''");
	}
}
