package com.sylarix.reserve.noduty.blsvr;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.noduty.dbsvr.DBPrpNoDutyDrawDetail;
import com.sylarix.reserve.noduty.dto.domain.PrpNoDutyDrawDetailDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

public class BLNoDutyReinsDrawDetail {

    private String StatisWay = "1";


	/**
	 * 批单数据
	 */
	public void drawTBFEndorse(PrpLRConditionDto prpLRConditionDto,String[] arrComCode) throws Exception{
		DBManager dbManager = new DBManager();
		String paraComCode=prpLRConditionDto.getComCode();
		String paraClassCode=prpLRConditionDto.getClassCode();
		String paraRiskCode=prpLRConditionDto.getRiskCode();
		String paraFlag = prpLRConditionDto.getFlag();

		PubTools pubTools = new PubTools();
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		//起始日期
		String strStartDate=pubTools.getMonthStart(prpLRConditionDto.getDrawDate(), StatisWay, 0);

        try
        {
    			//分业务归属机构
				String strCondition = " AND 1=1 ";
				if (!paraComCode.equals("") && !paraComCode.equals("00000000")){   //机构编码非空
				    strCondition = " AND b.ComCode IN ('"+paraComCode.replace("'", "''")+"'";
				    for(int j=0;j < arrComCode.length;j++){
				    	strCondition += ",'"+String.valueOf(arrComCode[j]).replace("'", "''")+"'";
				    }
				    strCondition = strCondition + ") ";
				}
				if(!paraClassCode.equals("")){   //选定险类
				    strCondition = strCondition + " AND b.ClassCode='"+paraClassCode.replace("'", "''")+"'";
				}
				if(!paraRiskCode.equals("")){   //选定险种
				    strCondition = strCondition + " AND b.RiskCode='"+paraRiskCode.replace("'", "''")+"'";
				}
				
				if(!paraFlag.equals("")){   //选定标志
				    strCondition = strCondition + " AND substr(Flag,1,1)='"+paraFlag.replace("'", "''")+"'";
				}

				String strSQL =
						"select ComCode,RiskCatagory,ClassCode,RiskCode,CurrencySource as Currency,KindCode,UseNatureCode,PolicyNo,Handler1Code," +
						"BusinessNature,DrawWay,CertiType,EndorseNo,Premium,DrawPremium,BackPremium,ExchRate ,StartDate,StartHour," +
						"EndDate,EndHour,PolicyMonth,NoDutyMonth,DrawMonth,Flag from PrpNodutyDrawDetail where  PolicyNo IN " +
						"(Select RePolicyNo from  FpoReendor b where  b.UnderWriteFlag in ('1','3') And (b.EndorType like '%21%' OR b.EndorType like '%19%'" +
						" OR b.EndorType like '%62%' OR b.EndorType like '%37%') And b.EndorDate Between '"+String.valueOf(strStartDate).replace("'", "''")+"' And '"+String.valueOf(prpLRConditionDto.getDrawDate()).replace("'", "''")+"'"+
						strCondition+")" +
						" AND CertiType IN('03','04')"+
						" AND DrawDate='"+String.valueOf(pubTools.getMonthEnd(prpLRConditionDto.getDrawDate(), StatisWay, 1)).replace("'", "''")+"'";

				/**
				 * 参数提取
				 */
				blNoDutyCommon.drawTBNoDutyDetail(prpLRConditionDto,strSQL,"0","03","05");

    	} catch (Exception e){
			throw e;
		} finally {
			dbManager.close();
		}

	}

	/**
	 * repolicy 提数：按原保单明细生成再保保单明细
	 */
	public void drawRepolicy(PrpLRConditionDto prpLRConditionDto,String[] arrComCode) throws Exception{
		int		   i=0;
		String paraComCode=prpLRConditionDto.getComCode();
		String paraClassCode=prpLRConditionDto.getClassCode();
		String paraRiskCode=prpLRConditionDto.getRiskCode();
		String paraDrawWay = prpLRConditionDto.getDrawWay();
		DBManager dbManager = new DBManager();
		PubTools pubTools = new PubTools();
		BLNoDutyCommon noDtuCommon = new BLNoDutyCommon();
		DbPool dbpool = new DbPool();
		DbPool dbpooloth = new DbPool();
		BLCommon pubFun = new BLCommon();
		PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
		Collection collection = new ArrayList();

        //统计周期起始时间
		String strStartDate=pubTools.getMonthStart(prpLRConditionDto.getDrawDate(), StatisWay, 0);

		try
		{

				//分业务归属机构
				String strCondition = " 1=1 ";
				if (!paraComCode.equals("") && !paraComCode.equals("00000000")){   //机构编码非空
				    strCondition = strCondition + " AND a.ComCode IN ('"+paraComCode.replace("'", "''")+"'";
				    for(int j=0;j < arrComCode.length;j++){
				    	strCondition += ",'"+String.valueOf(arrComCode[j]).replace("'", "''")+"'";
				    }
				    strCondition = strCondition + ") ";
				}

				if(!paraClassCode.equals("")){   //选定险类
				    strCondition = strCondition + " AND a.ClassCode='"+paraClassCode.replace("'", "''")+"'";
				}
				if(!paraRiskCode.equals("")){   //选定险种
				    strCondition = strCondition + " AND a.RiskCode='"+paraRiskCode.replace("'", "''")+"'";
				}

				strCondition = strCondition + " AND a.CertiType IN ('00')";

			//提取选择时间段的数据
				strCondition = strCondition + " AND a.DrawDate ='"+String.valueOf(prpLRConditionDto.getDrawDate()).replace("'", "''")+"'";

				String strSQL="";
				long	intSerialNo = 0;
				ResultSet rs = null;
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				dbpooloth.open(SysConfig.getProperty("DDCCDATASOURCE"));
				strSQL = "select a.* from prpNoDutyDrawDetail a where "+strCondition;
				System.out.println(strSQL);
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					i++;
					intSerialNo++;
					prpNoDutyDrawDetailDto=new PrpNoDutyDrawDetailDto();
					//保单号码
					prpNoDutyDrawDetailDto.setPolicyNo("Re"+rs.getString("policyno"));
					//批改保费
					prpNoDutyDrawDetailDto.setDrawPremium(rs.getDouble("DrawPremium"));
					//序号
					prpNoDutyDrawDetailDto.setSerialNo("10"+rs.getString("SerialNo"));
					//批单号码
					prpNoDutyDrawDetailDto.setEndorseNo(rs.getString("EndorseNo"));
					//险类
					prpNoDutyDrawDetailDto.setClassCode(rs.getString("ClassCode"));
					//险种类别
					prpNoDutyDrawDetailDto.setRiskCatagory(rs.getString("RiskCatagory"));
					//险种
					prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));
					//险别代码
					prpNoDutyDrawDetailDto.setKindCode(rs.getString("KindCode"));
					//使用性质代码
					prpNoDutyDrawDetailDto.setUseNatureCode(rs.getString("UseNatureCode"));
					//业务性质
					prpNoDutyDrawDetailDto.setBusinessNature(rs.getString("BusinessNature"));
					//单证类型
					prpNoDutyDrawDetailDto.setCertiType("03");

					prpNoDutyDrawDetailDto.setDrawWay(rs.getString("DrawWay"));
					//起保日期
					prpNoDutyDrawDetailDto.setStartDate(new DateTime(rs.getDate("StartDate")));
					//起保时间
					prpNoDutyDrawDetailDto.setStartHour(rs.getInt("StartHour"));
					//终保日期
					prpNoDutyDrawDetailDto.setEndDate(new DateTime(rs.getDate("EndDate")));
					//终保时间
					prpNoDutyDrawDetailDto.setEndHour(rs.getInt("EndHour"));
					//原币币别
					prpNoDutyDrawDetailDto.setCurrencySource(rs.getString("CurrencySource"));
					//兑换率
					prpNoDutyDrawDetailDto.setExchRate(rs.getDouble("ExchRate"));
					//本币币别
					prpNoDutyDrawDetailDto.setCurrencyDest(rs.getString("CurrencyDest"));

					//保单保费
					prpNoDutyDrawDetailDto.setPremium(rs.getDouble("Premium"));
					//自留比例
					prpNoDutyDrawDetailDto.setRetentionRate(rs.getDouble("RetentionRate"));
					//自留保费
					prpNoDutyDrawDetailDto.setRetentionPremium(rs.getDouble("RetentionPremium"));
					//累计批改保费
					prpNoDutyDrawDetailDto.setBackPremium(rs.getDouble("BackPremium"));
					//信息中心代码
					prpNoDutyDrawDetailDto.setCenterCode(rs.getString("CenterCode"));
					//分公司代码
					prpNoDutyDrawDetailDto.setBranchCode(rs.getString("BranchCode"));
					//核算年月
					prpNoDutyDrawDetailDto.setYearMonth(rs.getString("YearMonth"));
					//账簿类型
					prpNoDutyDrawDetailDto.setAccBookType(rs.getString("AccBookType"));
					//账簿代码
					prpNoDutyDrawDetailDto.setAccBookCode(rs.getString("AccBookCode"));
					//操作员代码
					prpNoDutyDrawDetailDto.setOperatorCode(rs.getString("OperatorCode"));

					//提数日期
					prpNoDutyDrawDetailDto.setDrawDate(new DateTime(prpLRConditionDto.getDrawDate()));
					//保单月份
					prpNoDutyDrawDetailDto.setPolicyMonth(rs.getInt("PolicyMonth"));
					//非责任月份
					prpNoDutyDrawDetailDto.setNoDutyMonth(rs.getInt("NoDutyMonth"));
					//提数月份
					prpNoDutyDrawDetailDto.setDrawMonth(rs.getString("DrawMonth"));
					//提数操作日期
					prpNoDutyDrawDetailDto.setOperateDate(new DateTime(new Date().toString()));
					//操作机构
					prpNoDutyDrawDetailDto.setMakeCom(rs.getString("MakeCom"));
					//经办人代码
					prpNoDutyDrawDetailDto.setHandler1Code(rs.getString("Handler1Code"));
					//归属机构
					prpNoDutyDrawDetailDto.setComCode(rs.getString("ComCode"));
					//数据标志
					prpNoDutyDrawDetailDto.setFlag(rs.getString("Flag"));
					collection.add(prpNoDutyDrawDetailDto);
				}
				rs.close();
				save(collection);

    	} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
			dbpooloth.close();
			dbManager.close();
		}
	}


	/**
	 * Reendorse 提数：保费按自留比例折算
	 */
	public void drawReendor(PrpLRConditionDto prpLRConditionDto,String[] arrComCode) throws Exception{
		int		   i=0;
		String paraComCode=prpLRConditionDto.getComCode();
		String paraClassCode=prpLRConditionDto.getClassCode();
		String paraRiskCode=prpLRConditionDto.getRiskCode();
		String paraDrawWay = prpLRConditionDto.getDrawWay();
		DBManager dbManager = new DBManager();
		PubTools pubTools = new PubTools();
		BLNoDutyCommon noDtuCommon = new BLNoDutyCommon();
		DbPool dbpool = new DbPool();
		DbPool dbpooloth = new DbPool();
		BLCommon pubFun = new BLCommon();
		PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
		Collection collection = new ArrayList();

        //统计周期起始时间
		String strStartDate=pubTools.getMonthStart(prpLRConditionDto.getDrawDate(), StatisWay, 0);

		try
		{

				//分业务归属机构
				String strCondition = " 1=1 ";
				if (!paraComCode.equals("") && !paraComCode.equals("00000000")){   //机构编码非空
				    strCondition = " AND a.ComCode IN ('"+paraComCode.replace("'", "''")+"'";
				    for(int j=0;j < arrComCode.length;j++){
				    	strCondition += ",'"+String.valueOf(arrComCode[j]).replace("'", "''")+"'";
				    }
				    strCondition = strCondition + ") ";
				}

				if(!paraClassCode.equals("")){   //选定险类
				    strCondition = strCondition + " AND a.ClassCode='"+paraClassCode.replace("'", "''")+"'";
				}
				if(!paraRiskCode.equals("")){   //选定险种
				    strCondition = strCondition + " AND a.RiskCode='"+paraRiskCode.replace("'", "''")+"'";
				}
	
				strCondition = strCondition + " AND a.CertiType IN ('01')";

			//提取选择时间段的数据
				strCondition = strCondition + " AND a.DrawDate ='"+String.valueOf(prpLRConditionDto.getDrawDate()).replace("'", "''")+"'";

				String strSQL="";
				long	intSerialNo = 0;
				ResultSet rs = null;
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				dbpooloth.open(SysConfig.getProperty("DDCCDATASOURCE"));
				strSQL = "SELECT a.*,b.* FROM prpNoDutyDrawDetail a,(SELECT a.reendorno,a.repolicyno,sum(a.sharerate) retenrate from fpoabstract a where substr(a.reinsmode,1,1)='1' group by a.reendorno,a.repolicyno) b WHERE a.endorseno=b.endorno "+strCondition;

							 rs = dbpool.query(strSQL);
							 System.out.println(strSQL);
							   	while (rs.next()) {
									   	i++;
									   	intSerialNo++;
										strSQL = "SELECT a.reendorno,a.repolicyno,sum(a.sharerate) retenrate from fpoabstract a where substr(a.reinsmode,1,1)='1' and a.reendorno in (select distinct reendorno from  where endorno='"+rs.getString("EndorseNo")+")'"+
									   		" group by a.reendorno,a.repolicyno";
										System.out.println(strSQL);
										ResultSet rsRepolicy = null;
										rsRepolicy=dbpooloth.query(strSQL);
										prpNoDutyDrawDetailDto=new PrpNoDutyDrawDetailDto();
								  		//保单号码
									   	prpNoDutyDrawDetailDto.setPolicyNo(rsRepolicy.getString("repolicyno"));
								  		//批改保费
    											prpNoDutyDrawDetailDto.setDrawPremium(rs.getDouble("DrawPremium")*rsRepolicy.getDouble("retenrate")/100);
								   				//序号
								   				prpNoDutyDrawDetailDto.setSerialNo(rs.getString("ReSerialNo"));
								   				//批单号码
    											prpNoDutyDrawDetailDto.setEndorseNo(rsRepolicy.getString("reendorno"));
								   				//险类
    											prpNoDutyDrawDetailDto.setClassCode(rs.getString("ClassCode"));
								   				//险种类别
    											prpNoDutyDrawDetailDto.setRiskCatagory(rs.getString("RiskCatagory"));
								   				//险种
    											prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));
								   				//险别代码
    											prpNoDutyDrawDetailDto.setKindCode(rs.getString("KindCode"));
								   				//使用性质代码
    											prpNoDutyDrawDetailDto.setUseNatureCode(rs.getString("UseNatureCode"));
								   				//业务性质
    											prpNoDutyDrawDetailDto.setBusinessNature(rs.getString("BusinessNature"));
								   				//单证类型
								   				prpNoDutyDrawDetailDto.setCertiType("04");

    											prpNoDutyDrawDetailDto.setDrawWay(rs.getString("DrawWay"));
								   				//起保日期
    											prpNoDutyDrawDetailDto.setStartDate(new DateTime(rs.getDate("StartDate")));
								   				//起保时间
    											prpNoDutyDrawDetailDto.setStartHour(rs.getInt("StartHour"));
								   				//终保日期
    											prpNoDutyDrawDetailDto.setEndDate(new DateTime(rs.getDate("EndDate")));
								   				//终保时间
    											prpNoDutyDrawDetailDto.setEndHour(rs.getInt("EndHour"));
								   				//原币币别
    											prpNoDutyDrawDetailDto.setCurrencySource(rs.getString("CurrencySource"));
    											//兑换率
    											prpNoDutyDrawDetailDto.setExchRate(rs.getDouble("ExchRate"));
    											//本币币别
    											prpNoDutyDrawDetailDto.setCurrencyDest(rs.getString("CurrencyDest"));

    											//保单保费
    											prpNoDutyDrawDetailDto.setPremium(rs.getDouble("Premium")*rsRepolicy.getDouble("retenrate")/100);
    											//自留比例
    											prpNoDutyDrawDetailDto.setRetentionRate(rs.getDouble("RetentionRate"));
    											//自留保费
    											prpNoDutyDrawDetailDto.setRetentionPremium(rs.getDouble("RetentionPremium"));
    											//累计批改保费
    											prpNoDutyDrawDetailDto.setBackPremium(rs.getDouble("BackPremium"));
    											//信息中心代码
    											prpNoDutyDrawDetailDto.setCenterCode(rs.getString("CenterCode"));
    											//分公司代码
    											prpNoDutyDrawDetailDto.setBranchCode(rs.getString("BranchCode"));
    											//核算年月
    											prpNoDutyDrawDetailDto.setYearMonth(rs.getString("YearMonth"));
    											//账簿类型
    											prpNoDutyDrawDetailDto.setAccBookType(rs.getString("AccBookType"));
    											//账簿代码
    											prpNoDutyDrawDetailDto.setAccBookCode(rs.getString("AccBookCode"));
    											//操作员代码
    											prpNoDutyDrawDetailDto.setOperatorCode(rs.getString("OperatorCode"));

    											//提数日期
    											prpNoDutyDrawDetailDto.setDrawDate(new DateTime(prpLRConditionDto.getDrawDate()));
    											//保单月份
    											prpNoDutyDrawDetailDto.setPolicyMonth(rs.getInt("PolicyMonth"));
									    		//非责任月份
    											prpNoDutyDrawDetailDto.setNoDutyMonth(rs.getInt("NoDutyMonth"));
									    		//提数月份
    											prpNoDutyDrawDetailDto.setDrawMonth(rs.getString("DrawMonth"));
									    		//提数操作日期
    											prpNoDutyDrawDetailDto.setOperateDate(new DateTime(new Date().toString()));
									    		//操作机构
    											prpNoDutyDrawDetailDto.setMakeCom(rs.getString("MakeCom"));
									    		//经办人代码
    											prpNoDutyDrawDetailDto.setHandler1Code(rs.getString("Handler1Code"));
											//归属机构
    											prpNoDutyDrawDetailDto.setComCode(rs.getString("ComCode"));
											//数据标志
    											prpNoDutyDrawDetailDto.setFlag(rs.getString("Flag"));
											collection.add(prpNoDutyDrawDetailDto);
											rsRepolicy.close();
							  		}
				   rs.close();
		save(collection);
    	} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
			dbpooloth.close();
			dbManager.close();
		}
	}

	/**
	 * 	保存准备条
	 * @param collection PrpNoDutyDrawDetailDto集合
	 */
	public int save(Collection collection) throws Exception{
		int intResult = 1;
		DBManager dbManager = new DBManager();
		try {
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpNoDutyDrawDetail dbPrpNoDutyDrawDetail =new DBPrpNoDutyDrawDetail(dbManager);
			dbPrpNoDutyDrawDetail.insertAll(collection);
		} catch (Exception e){
			e.printStackTrace();
			throw e;
		} finally {
			dbManager.close();
		}
		return intResult;
	}

	public static void main(String[] args) {}

}
