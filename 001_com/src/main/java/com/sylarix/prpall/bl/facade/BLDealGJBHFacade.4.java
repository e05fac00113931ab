package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarDevice;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpPaddress;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarDriver;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpPaddressSchema;
import com.sylarix.prpall.schema.PrpPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpPcarDriverSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends Action {

	/**
	 * 保存与正保单相反数的数据及临时表数据到prpgjbhmain表
	 * 
	 * @param dbPool
	 * @throws UserException
	 * @throws Exception
	 */
	public void savePrpgjbhmain(DbPool dbPool) throws UserException,
			Exception {

		// Order matters: rows are copied and negated before the temp rows are merged in, so the
		// negation never touches the temp rows. The select picks only policies whose prpphead rows
		// have underwriteflag '1' or '3'.
		String strSql = " insert into prpgjbhmain (endorseno,policyno,classcode,riskcode,proposalno,contractno,policysort,printno,businessnature,language,"
				+ "policytype,applicode,appliname,appliaddress,insuredcode,insuredname,insuredaddress,operatedate,startdate,starthour,enddate,endhour,purerate,disrate,discount,currency,"
				+ "sumvalue,sumamount,sumdiscount,sumpremium,sumsubprem,sumquantity,judicalcode,judicalscope,autotransrenewflag,arguesolution,arbitboardname,paytimes,"
				+ "endorsetimes,claimtimes,makecom,operatesite,comcode,handlercode,handler1code,approvercode,underwritecode,underwritename,operatorcode,inputdate,inputhour,"
				+ "underwriteenddate,statisticsym,agentcode,coinsflag,reinsflag,allinsflag,underwriteflag,othflag,flag,chgamount,chgpremium,chgsubprem,chgquantity,disrate1,"
				+ "businessflag,updatercode,updatedate,updatehour,signdate,shareholderflag,agreementno,inquiryno,paymode,remark,visacode,manualtype,policybiztype,"
				+ "businesstype,businesstype1,unitcode,statquantity,statunitcode,suminsured,chgstatquantity,chginsured,articletype,businessprovince,businesstown,businesscounty,"
				+ "businessareaname,printdate,paydate,startminute,endminute,limitamount,chglimitamount,thirdknow,agentremark,ncarperpflag,richflyareascode,richflyareascname,"
				+ "richflycode,richflycname,groupno,groupflag,baseperformancerate,encourageperformancerate,chgbaseperformancerate,"
				+ "sumrate,standardrate,agriflag,versionno,bigmedicaltype,earningsrate,insuredlisttype,coinspremiumtype)"
				+ " (select endorseno,policyno,classcode,riskcode,proposalno,contractno,policysort,printno,businessnature,language,"
				+ "policytype,applicode,appliname,appliaddress,insuredcode,insuredname,insuredaddress,operatedate,startdate,starthour,enddate,endhour,purerate,disrate,discount,currency,"
				+ "sumvalue,sumamount,sumdiscount,sumpremium,sumsubprem,sumquantity,judicalcode,judicalscope,autotransrenewflag,arguesolution,arbitboardname,paytimes,"
				+ "endorsetimes,claimtimes,makecom,operatesite,comcode,handlercode,handler1code,approvercode,underwritecode,underwritename,operatorcode,inputdate,inputhour,"
				+ "underwriteenddate,statisticsym,agentcode,coinsflag,reinsflag,allinsflag,underwriteflag,othflag,flag,chgamount,chgpremium,chgsubprem,chgquantity,disrate1,"
				+ "businessflag,updatercode,updatedate,updatehour,signdate,shareholderflag,agreementno,inquiryno,paymode,remark,visacode,manualtype,policybiztype,"
				+ "businesstype,businesstype1,unitcode,statquantity,statunitcode,suminsured,chgstatquantity,chginsured,articletype,businessprovince,businesstown,businesscounty,"
				+ "businessareaname,printdate,paydate,startminute,endminute,limitamount,chglimitamount,thirdknow,agentremark,ncarperpflag,richflyareascode,richflyareascname,"
				+ "richflycode,richflycname,groupno,groupflag,baseperformancerate,encourageperformancerate,chgbaseperformancerate,"
				+ "sumrate,standardrate,agriflag,versionno,bigmedicaltype,earningsrate,insuredlisttype,coinspremiumtype from prppmain where "
				+ " policyno in(select policyno from prpcmain cm where exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3'))))";

		// Each statement is prepared, run and closed before the next one, so only one prepared
		// statement is open on the pool at a time.
		dbPool.prepareStatement(strSql);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();

		// 乘-1
		String strSQL1 = " update prpgjbhmain set "
				+ " Chgamount=-SumAmount, "
				+ "Chgpremium=-SumPremium, "
				+ "Chgquantity=-SumQuantity, "
				+ "Chgstatquantity=-StatQuantity, "
				+ "Chginsured=-SumInsured, "
				+ "Chglimitamount=-LimitAmount, "
				+ "Chgbaseperformancerate=-BasePerformanceRate";
		dbPool.prepareStatement(strSQL1);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();

		// 建准保单保存到临时表
		String strWhere = " insert into prpgjbhmaintemp (select * from prpgjmain)";
		dbPool.prepareStatement(strWhere);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();

		// 临时表中变化量取正值
		String strSQL2 = " update prpgjbhmaintemp set "
				+ " Chgamount=SumAmount, "
				+ "Chgpremium=SumPremium, "
				+ "Chgquantity=SumQuantity, "
				+ "Chgstatquantity=StatQuantity, "
				+ "Chginsured=SumInsured, "
				+ "Chglimitamount=LimitAmount, "
				+ "Chgbaseperformancerate=BasePerformanceRate";
		dbPool.prepareStatement(strSQL2);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();

		// 临时表数据并入prpgjbhmain
		String strConditon = " insert into prpgjbhmain (select * from prpgjbhmaintemp)";
		dbPool.prepareStatement(strConditon);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();

		// 删除临时表
		String strConditon1 = " drop table prpgjbhmaintemp";
		dbPool.prepareStatement(strConditon1);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();

	}

	/**
	 * 逐条处理保单地址表数据的增删改
	 * 
	 * @param endorseNo
	 * @param blPrpCaddress
	 * @throws Exception
	 */
	public BLPrpCaddress backWard(String endorseNo, BLPrpCaddress blPrpCaddress)
			throws Exception {

		PrpPaddressSchema prpPaddressSchema = new PrpPaddressSchema();
		PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();

		BLPrpPaddress blPrpPaddress = new BLPrpPaddress();

		blPrpPaddress.getData(endorseNo);

		int strcurr = 0;
		int iFindFlag = 0;

		if (blPrpPaddress.getSize() > 0) {

			for (int i = 0; i < blPrpPaddress.getSize(); i++) {
				prpPaddressSchema = blPrpPaddress.getArr(i);

				// U:更新,目标显示重命名位置记录
				if (prpPaddressSchema.getFlag().substring(0, 1).equals("U")) {
					strcurr = blPrpCaddress.search(prpPaddressSchema
							.getAddressNo());
					if (strcurr >= 0) {
						prpCaddressSchema = blPrpCaddress
								.PEvaluateC(prpPaddressSchema);
						blPrpCaddress.setArr(strcurr, prpCaddressSchema);
					}

				}

				// I:新增,直接删除目标中此记录
				if (prpPaddressSchema.getFlag().substring(0, 1).equals("I")) {
					strcurr = blPrpCaddress.search(prpPaddressSchema
							.getAddressNo());

					if (strcurr >= 0) {
						blPrpCaddress.remove(strcurr);
					}

				}

				// D:删除,需在目标表找到恰当的位置,然后插入
				if (prpPaddressSchema.getFlag().substring(0, 1).equals("D")) {
					// The loop keeps the last index whose address number is larger, not the first.
					// For example, inserting 2 into 1,3,5 gives index 2, the position of 5. Both
					// numbers must parse as integers, or NumberFormatException is thrown.
					for (int j = 0; j < blPrpCaddress.getSize(); j++) {
						prpCaddressSchema = blPrpCaddress.getArr(j);
						if (Integer.parseInt(prpPaddressSchema.getAddressNo()) < Integer
								.parseInt(prpCaddressSchema.getAddressNo())) {
							strcurr = j;
							iFindFlag = 1;
						}
					}

					// If no larger number was found, the row goes at the end of the list.
					if (iFindFlag == 0) {
						strcurr = blPrpCaddress.getSize();
					}

					prpCaddressSchema = blPrpCaddress
							.PEvaluateC(prpPaddressSchema);

					// The row is inserted only when that address number is absent, so a repeated D
					// row adds no duplicate.
					if (blPrpCaddress.search(prpPaddressSchema.getAddressNo()) == -1) {
						blPrpCaddress.append(strcurr, prpCaddressSchema);
					}

				}

				// B:备份
				if (prpPaddressSchema.getFlag().substring(0, 1).equals("B")) {
					strcurr = blPrpCaddress.search(prpPaddressSchema
							.getAddressNo());
					if (strcurr >= 0) {
						prpCaddressSchema = blPrpCaddress
								.PEvaluateC(prpPaddressSchema);
						blPrpCaddress.setArr(strcurr, prpCaddressSchema);
					}
				}

			}
			return blPrpCaddress;
		}
		return blPrpCaddress;

	}

	/**
	 * 批改设备表存储处理
	 * 
	 * @param policyno
	 * @param dbPool
	 * @throws UserException
	 * @throws Exception
	 */
	public void savePrpgjcardevice(String policyno,
			DbPool dbPool) throws UserException,
			Exception {
		BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();
		BLPrpPcarDevice blPrpPcarDevice = new BLPrpPcarDevice();

		PrpCcarDeviceSchema prpCcarDeviceSchema = new PrpCcarDeviceSchema();
		PrpPcarDeviceSchema prpPcarDeviceSchema = new PrpPcarDeviceSchema();
		PrpPcarDeviceSchema prpPcarDeviceSchema1 = new PrpPcarDeviceSchema();

		blPrpCcarDevice.getData(policyno);

		// If the policy has no device rows, prpCcarDeviceSchema stays a fresh empty schema, and
		// those empty values are written into the last row below.
		if ((blPrpCcarDevice != null) && (blPrpCcarDevice.getSize() > 0)) {
			prpCcarDeviceSchema = blPrpCcarDevice.getArr(0);
		}

		blPrpPcarDevice
				.query(" policyno='" + quoteText(policyno) + "' order by endorseno");
		// For endorsements E1, E2, E3: E2's rows are stored as E1, E3's rows are stored as E2, and
		// E3 is stored as itself, then overwritten with current values. With no endorsements,
		// nothing is written.
		for (int i = 0; i < blPrpPcarDevice.getSize(); i++) {
			if (i + 1 == blPrpPcarDevice.getSize()) {
				prpPcarDeviceSchema = blPrpPcarDevice.getArr(i);
				// 插入最后一个条目
				String strSql = " insert into prpgjcardevice (select * from prppcardevice where "
						+ "Endorseno='"
						+ quoteText(prpPcarDeviceSchema.getEndorseNo())
						+ "')";

				dbPool.prepareStatement(strSql);
				dbPool.executePreparedUpdate();
				dbPool.closePreparedStatement();
				// 对该最后一个条目进行修改
				String strSQL1 = " update prpgjcardevice set " + " Endorseno='"
						+ quoteText(prpPcarDeviceSchema.getEndorseNo()) + "'," + " Policyno='"
						+ quoteText(prpPcarDeviceSchema.getPolicyNo()) + "'," + " Riskcode='"
						+ quoteText(prpPcarDeviceSchema.getRiskCode()) + "'," + " ItemNo='"
						+ quoteText(prpCcarDeviceSchema.getItemNo()) + "'," + " SerialNo='"
						+ quoteText(prpCcarDeviceSchema.getSerialNo()) + "'," + " DeviceName='"
						+ quoteText(prpCcarDeviceSchema.getDeviceName()) + "'," + " Currency='"
						+ quoteText(prpCcarDeviceSchema.getCurrency()) + "'," + " Quantity='"
						+ quoteText(prpCcarDeviceSchema.getQuantity()) + "'," + " PurchasePrice='"
						+ quoteText(prpCcarDeviceSchema.getPurchasePrice()) + "'," + " BuyDate=date'"
						+ quoteText(prpCcarDeviceSchema.getBuyDate()) + "'," + " ActualValue='"
						+ quoteText(prpCcarDeviceSchema.getActualValue()) + "'," + " Remark='"
						+ quoteText(prpCcarDeviceSchema.getRemark()) + "',"
						+ " Flag='I'" + " where " + "Endorseno='"
						+ quoteText(prpPcarDeviceSchema.getEndorseNo()) + "'";

				dbPool.prepareStatement(strSQL1);
				dbPool.executePreparedUpdate();
				dbPool.closePreparedStatement();
			} else {
				// 取出当前和下个批单数据
				prpPcarDeviceSchema = blPrpPcarDevice.getArr(i + 1);
				prpPcarDeviceSchema1 = blPrpPcarDevice.getArr(i);
				// 插入下个批单号的数据
				String strSql = " insert into prpgjcardevice (select * from prppcardevice where "
						+ " Endorseno='"
						+ quoteText(prpPcarDeviceSchema.getEndorseNo())
						+ "')";
				dbPool.prepareStatement(strSql);
				dbPool.executePreparedUpdate();
				dbPool.closePreparedStatement();
				// 把下个批单号改为当前批单号
				String strSQL2 = " update prpgjcardevice set " + " Endorseno='"
						+ quoteText(prpPcarDeviceSchema1.getEndorseNo()) + "'"
						+ " where " + "Endorseno='"
						+ quoteText(prpPcarDeviceSchema.getEndorseNo()) + "'";
				dbPool.prepareStatement(strSQL2);
				dbPool.executePreparedUpdate();
				dbPool.closePreparedStatement();
			}
		}
	}

	/**
	 * 将值转为SQL字符串字面量内容(单引号加倍)
	 */
	private static String quoteText(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * 复制prpgjcardevice数据到prpgjbhcardevice表
	 * 
	 * @param dbPool
	 * @throws UserException
	 * @throws Exception
	 */
	public void savePrpgjbhcardevice(DbPool dbPool)
			throws UserException, Exception {
		// Copies the whole table with no filter, so every row in prpgjcardevice at call time is
		// added each time this runs.
		String strWhere = " insert into prpgjbhcardevice (select * from prpgjcardevice)";
		dbPool.prepareStatement(strWhere);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * 逐条处理车辆司机表数据的增删改
	 * 
	 * @param endorseNo
	 * @param blPrpCcarDriver
	 * @throws Exception
	 */
	public BLPrpCcarDriver backWard(String endorseNo, BLPrpCcarDriver blPrpCcarDriver)
			throws Exception {
		PrpPcarDriverSchema prpPcarDriverSchema = new PrpPcarDriverSchema();
		PrpCcarDriverSchema prpCcarDriverSchema = new PrpCcarDriverSchema();

		BLPrpPcarDriver blPrpPcarDriver = new BLPrpPcarDriver();

		blPrpPcarDriver.getData(endorseNo);

		int strcurr = 0;
		int iFindFlag = 0;

		if (blPrpPcarDriver.getSize() > 0) {

			for (int i = 0; i < blPrpPcarDriver.getSize(); i++) {
				prpPcarDriverSchema = blPrpPcarDriver.getArr(i);

				// U:更新,目标显示重命名位置记录
				if (prpPcarDriverSchema.getFlag().substring(0, 1).equals("U")) {
					strcurr = blPrpCcarDriver.search(prpPcarDriverSchema
							.getSerialNo());
					if (strcurr >= 0) {
						prpCcarDriverSchema = blPrpCcarDriver
								.PEvaluateC(prpPcarDriverSchema);
						blPrpCcarDriver.setArr(strcurr, prpCcarDriverSchema);
					}

				}

				// I:新增,直接删除目标中此记录
				if (prpPcarDriverSchema.getFlag().substring(0, 1).equals("I")) {
					strcurr = blPrpCcarDriver.search(prpPcarDriverSchema
							.getSerialNo());

					if (strcurr >= 0) {
						blPrpCcarDriver.remove(strcurr);
					}

				}

				// D:删除,需在目标表找到恰当的位置,然后插入
				if (prpPcarDriverSchema.getFlag().substring(0, 1).equals("D")) {
					for (int j = 0; j < blPrpCcarDriver.getSize(); j++) {
						prpCcarDriverSchema = blPrpCcarDriver.getArr(j);
						if (Integer.parseInt(prpPcarDriverSchema.getSerialNo()) < Integer
								.parseInt(prpCcarDriverSchema.getSerialNo())) {
							strcurr = j;
							iFindFlag = 1;
						}
					}

					if (iFindFlag == 0) {
						strcurr = blPrpCcarDriver.getSize();
					}

					prpCcarDriverSchema = blPrpCcarDriver
							.PEvaluateC(prpPcarDriverSchema);

					// The row is inserted only when that serial number is absent, so a repeated D
					// row adds no duplicate.
					if (blPrpCcarDriver.search(prpPcarDriverSchema
							.getSerialNo()) == -1) {
						blPrpCcarDriver.append(strcurr, prpCcarDriverSchema);
					}

				}

				// B:备份
				if (prpPcarDriverSchema.getFlag().substring(0, 1).equals("B")) {
					strcurr = blPrpCcarDriver.search(prpPcarDriverSchema
							.getSerialNo());
					if (strcurr >= 0) {
						prpCcarDriverSchema = blPrpCcarDriver
								.PEvaluateC(prpPcarDriverSchema);
						blPrpCcarDriver.setArr(strcurr, prpCcarDriverSchema);
					}
				}

			}
			return blPrpCcarDriver;
		}
		return blPrpCcarDriver;
	}

}
