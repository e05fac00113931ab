/*
 * Sends policy, endorsement, fee and customer-identity data to an external platform and records
 * the results in local tables. Each upload builds request XML with an encoder, sends it through
 * the YJProxy singleton, and turns the response into a PropReturnInfo with a decoder that also
 * writes log or demand rows. Policies with more insured rows than maxCount go out in asynchronous
 * packages; the booking sequence number saved in CIAsyncDemand is later used to fetch the result.
 * uploadHisData chains the steps: customer check first, then the "U01" upload, then "N01" only
 * when "U01" returned flag "1". Methods that write through a DbPool open one on the DDCCDATASOURCE
 * property and commit or roll back in one transaction.
 */
package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.prpall.bl.facade.BLPrpPVirturlItemFacadeBase;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.dto.domain.PrpPVirturlItemDto;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.sff.schema.PrpJpayRefRecSchema;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.yjxplat.common.YJXPlatLogger;
import com.sylarix.yjxplat.indiv.ci.blsvr.BLCIAsyncDemand;
import com.sylarix.yjxplat.indiv.ci.blsvr.BLCIHealthDemand;
import com.sylarix.yjxplat.indiv.ci.blsvr.BLCIHealthEndorDemand;
import com.sylarix.yjxplat.indiv.ci.blsvr.BLCIHealthFeeDemand;
import com.sylarix.yjxplat.indiv.ci.dbsvr.DBCIAsyncDemand;
import com.sylarix.yjxplat.indiv.ci.schema.CIAsyncDemandSchema;
import com.sylarix.yjxplat.indiv.ci.schema.CIHealthDemandSchema;
import com.sylarix.yjxplat.indiv.ci.schema.CIHealthEndorDemandSchema;
import com.sylarix.yjxplat.indiv.ci.schema.PropReturnInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

/**
 * <p>Title: 与意见险平台接口核保，承保上传</p>
 */
public class PolicyYJQueryAction {
	
	//上传最大条数
	protected double maxCount = 2000;
	
	/**
	 * @函数名称: echoYJSubmit
	 * @功能描述: 与意见险平台接口核保，承保上传
	 * @param blPolicy
	 * @return PropReturnInfo
	 * @throws Exception
	 */
	public PropReturnInfo echoYJSubmit(BLPolicy blPolicy, String requestType) throws UserException, Exception {
		// Opens a connection and transaction of its own around the DbPool overload; any exception
		// rolls back and is rethrown, and the pool is closed in every case.
		DbPool dbpool = new DbPool();
		PropReturnInfo propReturnInfo = null;		
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			// The commit also covers whatever the decoder wrote, because the same pool is passed
			// down to decode.
			propReturnInfo = echoYJSubmit(dbpool, blPolicy, requestType);
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
		return propReturnInfo;
	}
	/**
	 * @函数名称: echoYJSubmit
	 * @功能描述: 按保单号与意见险平台接口核保，承保上传
	 * @param policyNo
	 * @param requestType
	 * @return PropReturnInfo
	 * @throws Exception
	 */
	public PropReturnInfo echoYJSubmit(String policyNo, String requestType) throws UserException, Exception {
		BLPolicy blPolicy = new BLPolicy();
		DbPool dbpool = new DbPool();
		PropReturnInfo propReturnInfo = null;		
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			// The policy is read through the same pool, so the read and any decoder writes share
			// one transaction.
			blPolicy.getData(dbpool,policyNo);
			// maxCount is 2000, so a policy with 2500 insured rows takes the packaged asynchronous
			// path and one with 2000 or fewer is sent synchronously.
			if(blPolicy.getBLPrpCinsured().getSize() > maxCount) {
				propReturnInfo = echoAsyncYJSubmit(policyNo, blPolicy, requestType);
			} else {
				propReturnInfo = echoYJSubmit(dbpool, blPolicy, requestType);
			}			
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
		return propReturnInfo;
	}
	/**
	 * @param dbPool
	 * @param blPolicy
	 */
	public PropReturnInfo echoYJSubmit(DbPool dbPool, BLPolicy blPolicy, String requestType) throws UserException, Exception {
		PropReturnInfo propReturnInfo = null;

		PolicyYJQueryEncoder encoder = new PolicyYJQueryEncoder();
		PolicyYJQueryDecoder decoder = new PolicyYJQueryDecoder();
		// When the encoder returns null nothing is sent, no upload log is written and the method
		// returns null.
		String requestXML = encoder.encode(requestType, blPolicy);
		if (requestXML != null) {
			System.out.println("上传报文" + requestXML);
			YJXPlatLogger.printData("意建险平台核保、承保同步接口发送报文：" + requestXML);
			try {
				String responseXML = YJProxy.getInstance().request(requestXML);

				System.out.println("返回报文" + responseXML);
				YJXPlatLogger.printData("意建险平台核保、承保同步接口返回报文：" + responseXML);
				// 返回报文
				propReturnInfo = decoder.decode(dbPool, blPolicy, responseXML);
				// The policy number is set before the finally block runs, so the saved upload log
				// carries it.
				propReturnInfo.setPolicyNo(blPolicy.getPrpCmainSchema().getPolicyNo());
				if (!"1".equals(propReturnInfo.getFlag())) {
					propReturnInfo.setPolicyNo(blPolicy.getPrpCmainSchema().getPolicyNo());
				}
			} catch (Exception e) {
				e.printStackTrace();
				// If the request or decode throws, propReturnInfo stays null and the finally block
				// writes no log.
				throw e;
			} finally {
				// The upload log is written whenever a result was decoded, whether or not the platform
				// accepted it.
				if (propReturnInfo != null) {
					PolicyYJQueryDecoder.saveCIHealthUploadLog(propReturnInfo);
				}
			}
		}
		return propReturnInfo;
	}
	
	/**
	 * @param endorseNo
	 * @throws Exception
	 * @throws UserException
	 */
	public void echoEndorYJSubmit0(String endorseNo) throws UserException, Exception {
		DbPool dbpool;
		BLCIHealthDemand blCIHealthDemand = new BLCIHealthDemand();
		BLEndorse blEndorse = new BLEndorse();
		BLPolicy blPolicy = new BLPolicy();
		BLCPolicy blCPolicy = new BLCPolicy();
		dbpool = new DbPool();
		// Derives the policy number by swapping the first character for "2" and keeping characters
		// 1 to 20: a 21-character endorsement number gives a 21-character policy number, longer
		// input loses its tail, and shorter input throws StringIndexOutOfBoundsException.
		String policyNo = "2" + endorseNo.substring(1, 21);
		// Only endorsements whose policy already has a CIHealthDemand row are uploaded; otherwise
		// the method returns without opening a connection.
		blCIHealthDemand.query(" policyno = '" + escapeSql(policyNo) + "'");
		if(blCIHealthDemand.getSize() > 0) {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			try{
				dbpool.beginTransaction();
				blPolicy.getData(dbpool,policyNo);
				blCPolicy.getData(dbpool,policyNo);
				blEndorse.getData(dbpool,endorseNo);
				// The decode writes inside echoEndorYJSubmit use separate DbPools and commit
				// independently of this transaction.
				echoEndorYJSubmit(blPolicy, blCPolicy, blEndorse);
				dbpool.commitTransaction();
			}catch(Exception e){
				dbpool.rollbackTransaction();
				throw e;
			}finally{
				dbpool.close();
			}
		}

	}
	/**
	 * @函数名称: saveAsyncBookingSequenceNo
	 * @功能描述: 异步上传，保存服务器返回的预约编号
	 * @param blPolicy
	 * @throws Exception
	 */
	public PropReturnInfo saveAsyncBookingSequenceNo(String policyNo,BLPolicy blPolicy) throws Exception{
		
		AsyncCustomerYJQueryEncoder asyncEncoder = new AsyncCustomerYJQueryEncoder();
		AsyncYJQueryDecoder asyncDecoder = new AsyncYJQueryDecoder();
		BLCIAsyncDemand blCIAsyncDemand = new BLCIAsyncDemand();
		CIAsyncDemandSchema ciAsyncDemandSchema = new CIAsyncDemandSchema();

		PropReturnInfo propReturnInfo = null;
		// Encodes the whole policy for the asynchronous customer check; the platform answers with
		// a booking number instead of per-customer results.
		String requestXML = asyncEncoder.encode(blPolicy);
		System.out.println("上传报文"+requestXML);
		YJXPlatLogger.printData("意建险平台客户身份核对异步上传发送报文：" + requestXML);
		String responseXML = YJProxy.getInstance().request(requestXML);
		YJXPlatLogger.printData("意建险平台客户身份核对异步上传返回报文：" + responseXML);
		System.out.println("返回报文"+responseXML);
		propReturnInfo = asyncDecoder.decode(responseXML);
		
		// Only flag "1" saves a CIAsyncDemand row; uploadHisData later checks for that row by
		// policy and UPLOADTYPE to decide whether to book again.
		if(propReturnInfo.getFlag().equals("1")) {
			ciAsyncDemandSchema.setPolicyNo(policyNo);
			ciAsyncDemandSchema.setUploadType(propReturnInfo.getRequestType());
			ciAsyncDemandSchema.setBookingSequenceNo(propReturnInfo.getSequenceNo());
			blCIAsyncDemand.setArr(ciAsyncDemandSchema);
			blCIAsyncDemand.save();
		}	
		return propReturnInfo;
	}
	/**
	 * @函数名称: saveAsyncCustomerno
	 * @功能描述: 自动获取异步客户核对上传结果并保存客户唯一码
	 * @param blPolicy
	 * @param policyNo
	 * @param bookingSequenceNo
	 * @throws Exception
	 */
	public PropReturnInfo saveAsyncCustomerno(BLPolicy blPolicy, 
			  							String policyNo,
			  							String bookingSequenceNo) 
	throws Exception {
		PropReturnInfo propReturnInfo = new PropReturnInfo();
		AsyncYJQueryEncoder asyncEncoder = new AsyncYJQueryEncoder();
		AsyncCustomerYJQueryDecoder asyncDecoder = new AsyncCustomerYJQueryDecoder(); 
		DBCIAsyncDemand dbCIAsyncDemand = new DBCIAsyncDemand();
		PrpCinsuredSchema prpCinsuredSchema = null;
		Hashtable customerSequenceNos = new Hashtable();
		
		// Asks for the outcome of an earlier booking, identified only by the booking sequence
		// number and the "P03" request code.
		String requestXML = asyncEncoder.encode("P03",bookingSequenceNo);
		System.out.println("上传报文" + requestXML);
		YJXPlatLogger.printData("意建险平台获取客户身份核对异步上传结果 接口发送报文：" + requestXML);
		String responseXML = YJProxy.getInstance().request(requestXML);
		YJXPlatLogger.printData("意建险平台获取客户身份核对异步上传结果 接口返回报文：" + responseXML);
		propReturnInfo = asyncDecoder.getPropReturnInfo(policyNo, responseXML);
		if(propReturnInfo.getFlag().equals("1")) {
			// The decoded table maps insured serial numbers to customer numbers and is filled only
			// when the response flag is "1".
			customerSequenceNos = asyncDecoder.decode(responseXML);
		}
		
		// With an empty table nothing is written, so the CIAsyncDemand flag is left unchanged.
		if(customerSequenceNos.size() > 0) {
			for(int i=0;i < blPolicy.getBLPrpCinsured().getSize();i++) {
				prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(i);
				// Insured rows absent from the table keep their current customer number; matches
				// are stored as strings.
				if(customerSequenceNos.containsKey(prpCinsuredSchema.getSerialNo())) {
					prpCinsuredSchema.setCustomerSequenceNo(
							customerSequenceNos.get(prpCinsuredSchema.getSerialNo()) + "");
					blPolicy.getBLPrpCinsured().setArr(i, prpCinsuredSchema);
				}
			}
			DbPool dbpool = new DbPool();
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			try{
				dbpool.beginTransaction();
				// Updating the insured rows and setting the demand flag to '1' share one
				// transaction, so either both commit or neither does.
				blPolicy.getBLPrpCinsured().update(dbpool);
				dbCIAsyncDemand.update(dbpool, "update ciasyncdemand "+
								"set flag = '1' where policyno = '"+escapeSql(policyNo)+"' "+
								"and BOOKINGSEQUENCENO = '"+escapeSql(bookingSequenceNo)+"'");
				dbpool.commitTransaction();
			}catch(Exception e){
				dbpool.rollbackTransaction();
				throw e;
			}finally{
				dbpool.close();
			}
		}

		return propReturnInfo;
	}
	/**
	 * @函数名称: echoAsyncYJSubmit
	 * @功能描述: 保单承保信息分包异步上传
	 * @param policyNo
	 * @param blPolicy
	 * @param requestType
	 * @return
	 * @throws Exception
	 */
	public PropReturnInfo echoAsyncYJSubmit(String policyNo, BLPolicy blPolicy,
			String requestType) throws Exception {
		String requestXML;
		String responseXML;
		double doubleQuotiety; 
		AsyncPolicyYJQueryEncoder asyncEncoder = new AsyncPolicyYJQueryEncoder();
		AsyncYJQueryDecoder asyncDecoder = new AsyncYJQueryDecoder();
		int quotiety; 
		// maxCount is a double, so the division keeps its fraction: 4500 insured rows give 2.25,
		// and ceil turns that into 3.
		doubleQuotiety = blPolicy.getBLPrpCinsured().getSize()/maxCount;
		quotiety = (int)Math.ceil(doubleQuotiety);
		BLCIAsyncDemand blCIAsyncDemand = new BLCIAsyncDemand();
		CIAsyncDemandSchema ciAsyncDemandSchema = new CIAsyncDemandSchema();
		PropReturnInfo propReturnInfo = null;
		// The index runs from 0 through quotiety + 1, so with quotiety 3 five requests are sent;
		// the encoder receives both the package count and the current index.
		for(int i = 0; i <= quotiety + 1; i++) {
			requestXML = asyncEncoder.encode(requestType,blPolicy,quotiety,i);
			System.out.println("上传报文"+requestXML);
			YJXPlatLogger.printData("意建险平台保单承保信息异步上传发送报文：" + requestXML);
			responseXML = YJProxy.getInstance().request(requestXML);
			YJXPlatLogger.printData("意建险平台保单承保信息异步上传发送报文：" + responseXML);
			System.out.println("返回报文"+responseXML);
			propReturnInfo = asyncDecoder.decode(responseXML);
			propReturnInfo.setPolicyNo(policyNo);
			// Every response is logged, not only the last.
			asyncDecoder.saveCIHealthUploadLog(propReturnInfo);
		}

		// Only the response to the final request decides whether the booking row is saved, and
		// that row records its request type and sequence number.
		if(propReturnInfo.getFlag().equals("1")) {
			ciAsyncDemandSchema.setPolicyNo(policyNo);
			ciAsyncDemandSchema.setUploadType(propReturnInfo.getRequestType());
			ciAsyncDemandSchema.setBookingSequenceNo(propReturnInfo.getSequenceNo());
			blCIAsyncDemand.setArr(ciAsyncDemandSchema);
			blCIAsyncDemand.save();
		}	
		return propReturnInfo;
	}
	
	/**
	 * @函数名称: saveAsyncPolicySequenceNo
	 * @功能描述: 获取保单异步上传结果并保存保单唯一码
	 * @param bookingSequenceNo
	 * @return
	 * @throws Exception
	 */
	public PropReturnInfo saveAsyncPolicySequenceNo(String policyNo, 
		                                String bookingSequenceNo)
	throws Exception {
		AsyncYJQueryEncoder asyncEncoder = new AsyncYJQueryEncoder();
		AsyncPolicyYJQueryDecoder asyncDecoder = new AsyncPolicyYJQueryDecoder();
		PropReturnInfo propReturnInfo = null;
		String policySequenceNo = "";
		String requestXML = "";
		String responseXML = "";
		
		try {
			// Fetches the asynchronous policy upload result for a booking with the "N03" request
			// code.
			requestXML = asyncEncoder.encode("N03",bookingSequenceNo);
			YJXPlatLogger.printData("意建险平台获取承保信息异步上传结果接口发送报文：" + requestXML);
			System.out.println("上传报文"+requestXML);
			responseXML = YJProxy.getInstance().request(requestXML);
			YJXPlatLogger.printData("意建险平台获取承保信息异步上传结果接口返回报文：" + responseXML);
			// Console output is cut to 2000 characters; YJXPlatLogger above already holds the full
			// text.
			if(responseXML.length() > 2000) {
				System.out.println("返回报文：" + responseXML.substring(0, 2000));
			} else {
				System.out.println("返回报文：" + responseXML);
			}

			// Responses of 1,000,000 characters or more skip the decoder, and only the sequence
			// number is cut out of the raw text.
			if(responseXML.length() < 1000000) {
				propReturnInfo = asyncDecoder.decode(responseXML);
			} else {
				// The offset 20 is the length of "<POLICY_SEQUENCE_NO>", so
				// "<POLICY_SEQUENCE_NO>AB12</POLICY_SEQUENCE_NO>" yields "AB12"; if either tag is
				// missing, the indexes are invalid and substring throws.
				policySequenceNo =responseXML.substring(
						responseXML.indexOf("<POLICY_SEQUENCE_NO>")+20, 
						responseXML.indexOf("</POLICY_SEQUENCE_NO>"));
				// The result is built by hand with flag "1" and fixed counts of one success and
				// zero failures.
				propReturnInfo = new PropReturnInfo();
				propReturnInfo.setSequenceNo(policySequenceNo);
				propReturnInfo.setRequestType("N03");
				propReturnInfo.setFlag("1");
				propReturnInfo.setErrorMessage("成功上传" + "1"
						+ "条，失败上传" + "0" + "条");
			}
			propReturnInfo.setPolicyNo(policyNo);
			// The request log is saved only for a successful result that carries a non-empty
			// sequence number.
			if("1".equals(propReturnInfo.getFlag()) && propReturnInfo.getSequenceNo() != null && !propReturnInfo.getSequenceNo().equals("")){
				asyncDecoder.saveRequestLog(propReturnInfo, bookingSequenceNo);
			}
		} catch(Exception e){
			e.printStackTrace();
			throw e;
		} finally {
			// The upload log is written even when saveRequestLog throws, as long as a result
			// exists.
			if(propReturnInfo != null) {
				propReturnInfo.setPolicyNo(policyNo);
				asyncDecoder.saveCIHealthUploadLog(propReturnInfo);
			}
		}

		return propReturnInfo;
	}
	
	/**
	 * @param blPolicy
	 * @param blCPolicy
	 * @param blEndorse
	 * @throws Exception
	 * @throws UserException
	 */
	public void echoEndorYJSubmit(BLPolicy blPolicy, BLCPolicy blCPolicy, BLEndorse blEndorse) throws UserException, Exception {
		PropReturnInfo propReturnInfo = null;
		BLCIHealthEndorDemand blCIHealthEndorDemand = new BLCIHealthEndorDemand();
		BLCIHealthEndorDemand blCIHealthEndorDemand1 = new BLCIHealthEndorDemand();
		CIHealthEndorDemandSchema ciHealthEndorDemandSchema = null;
		EndorYJQueryEncoder endorEncoder = new EndorYJQueryEncoder();
		EndorYJQueryDecoder endorDecoder = new EndorYJQueryDecoder();
		Hashtable serialNos = new Hashtable();
		List endorTypes = new ArrayList();
		// The endorsement number is taken from the first head row only.
		String strEndorseNo = blEndorse.getBLPrpPhead().getArr(0).getEndorseNo();
		boolean insuredInsert = false;
		boolean insuredDelete = false;
		boolean insuredUpdate = false;
		boolean itemKindInsert = false;
		boolean itemKindDelete = false;
		boolean itemKindUpdate = false;
		
		BLPrpPVirturlItemFacadeBase pvirturlItemFacadeBase = new BLPrpPVirturlItemFacadeBase();
		PrpPVirturlItemDto pVirturlItemDto=null;
		String policyTypes = blPolicy.getBLPrpCmain().getArr(0).getPolicyType();
		String policyNo= blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
		
		// Virtual item rows for the policy that have no endorsement number yet; matching rows are
		// stamped with this endorsement number after each upload.
		String conditionsPV = " policyno= '" + escapeSql(policyNo) + "' and endorseno is null "; 
        List<PrpPVirturlItemDto> pvirturlItemDtoList = (List<PrpPVirturlItemDto>)pvirturlItemFacadeBase.findByConditions(conditionsPV);
		
		//核保标志不在1,3,4之内的批单不做保全上传
		if("1,3,4".indexOf(blEndorse.getBLPrpPhead().getArr(0).getUnderWriteFlag()) > -1) {
			PrpPinsuredSchema prpPinsuredSchema = null;
			PrpPitemKindSchema prpPitemKindSchema = null;
			String endorType = "";
			endorType = blEndorse.getBLPrpPhead().getArr(0).getEndorType();
			
			//虚拟险明细中的增减人
			if (pvirturlItemDtoList != null && pvirturlItemDtoList.size()>0){
				// Each virtual row's family number goes into serialNos so later item-kind updates
				// for that family are not counted, and its ration type can set the insert or
				// delete flag.
				for (int s = 0; s < pvirturlItemDtoList.size();s++) {
					pVirturlItemDto = new PrpPVirturlItemDto ();
					pVirturlItemDto = pvirturlItemDtoList.get(s);
					serialNos.put(pVirturlItemDto.getFamilyNo(), "");
					//短期权益增减新增被保险人
					if (!insuredInsert && pVirturlItemDto.getRationType().indexOf("07") > -1) {
						insuredInsert = true;
					}else if(!insuredDelete && pVirturlItemDto.getRationType().indexOf("08") > -1) {
						insuredDelete = true;
					} 
				}
			
			}
			// "07" and "08" are appended before any other type, so they come first in the serial
			// numbering below.
			if (insuredInsert) {
				endorTypes.add("07");
			}
			if (insuredDelete) {
				endorTypes.add("08");
			}           
			
			// Endorsement types are matched by substring, so one endorType string can hit this
			// chain and the separate "01" block further down.
			if(endorType.indexOf("04") > -1 || endorType.indexOf("05") > -1
					|| endorType.indexOf("20") > -1 || endorType.indexOf("61") > -1
					|| endorType.indexOf("60") > -1) {
				// 批改类型-人员类信息变更
				HashMap map = new HashMap();
				String insuredFlag = "";
				// Insured rows with flag "1" record their serial number and set each change flag
				// at most once; rows flagged "2" append a type by policy type; rows flagged "9"
				// add "06" once, which the map guarantees.
				for(int i=0;i < blEndorse.getBLPrpPinsured().getSize();i++) {
					prpPinsuredSchema = blEndorse.getBLPrpPinsured().getArr(i);
					if(prpPinsuredSchema.getInsuredFlag().equals("1")) {
						serialNos.put(prpPinsuredSchema.getSerialNo(), "");
						if(!insuredInsert && prpPinsuredSchema.getFlag().indexOf("I") > -1) {
							insuredInsert = true;
						}else if(!insuredDelete 
							&& prpPinsuredSchema.getFlag().indexOf("D") > -1
								|| prpPinsuredSchema.getFlag().indexOf("B") > -1) {
							insuredDelete = true;
						}else if(!insuredUpdate && prpPinsuredSchema.getFlag().indexOf("U") > -1) {
							insuredUpdate = true;
						}
					}else if(prpPinsuredSchema.getInsuredFlag().equals("2")) {
						String policyType = blPolicy.getBLPrpCmain().getArr(0).getPolicyType();
						if(!"".equals(policyType) && "02".equals(policyType)) {
							// Appended once for each matching row, not once per endorsement.
							endorTypes.add("03");
						} else if(!"".equals(policyType) && "01".equals(policyType)) {
							if(blEndorse.getBLPrpPinsured() != null 
							  && blEndorse.getBLPrpPinsured().getSize() > 0) {
								endorTypes.add("04");
							}
						}
					}else if(prpPinsuredSchema.getInsuredFlag().equals("9")) {
						insuredFlag = prpPinsuredSchema.getInsuredFlag();
						if(!map.containsKey(insuredFlag)) {
							endorTypes.add("06");
							map.put(insuredFlag, "06");
						}
					}
				}
				// An item-kind update is counted only for families not already recorded from
				// insured or virtual rows.
				for(int i=0;i < blEndorse.getBLPrpPitemKind().getSize();i++) {
					prpPitemKindSchema = blEndorse.getBLPrpPitemKind().getArr(i);
					if(!itemKindInsert && prpPitemKindSchema.getFlag().indexOf("I") > -1) {
						itemKindInsert = true;
					} else if(!itemKindDelete 
						&& (prpPitemKindSchema.getFlag().indexOf("D") > -1 
							|| prpPitemKindSchema.getFlag().indexOf("B") > -1)) {
						itemKindDelete = true;
					} else if(!serialNos.containsKey(prpPitemKindSchema.getFamilyNo())
						&& !itemKindUpdate && prpPitemKindSchema.getFlag().indexOf("U") > -1) {
						itemKindUpdate = true;  
                      //单位保费与单位保额均未变化时不算标的变更
						double quantity =Double.parseDouble(prpPitemKindSchema.getQuantity());
						double premium = Double.parseDouble(prpPitemKindSchema.getPremium());
						double amount = Double.parseDouble(prpPitemKindSchema.getAmount());
						double chgPremium = Double.parseDouble(prpPitemKindSchema.getChgPremium());
						double chgAmount = Double.parseDouble(prpPitemKindSchema.getChgAmount());
						double chgQuantity = Double.parseDouble(prpPitemKindSchema.getChgQuantity());
						// When either quantity is zero or below, the update stays counted;
						// non-numeric strings make parseDouble throw NumberFormatException.
						if(quantity>0&&chgQuantity>0){
							double chg1=premium/quantity-chgPremium/chgQuantity;
							double chg2=amount/quantity-chgAmount/chgQuantity;
							if(chg1-0==0&&chg2-0==0){
								itemKindUpdate=false;
							}
						}
				
					}
				}
				// "15" and "16" are used only when the insured rows did not already report an
				// insert or delete.
				if(!insuredInsert && itemKindInsert) {
					endorTypes.add("15");
				}
				if(!insuredDelete && itemKindDelete) {
					endorTypes.add("16");
				}
				// 01 保单类型才追加" 投被保人人员明细变更"
				if(insuredUpdate && "01".equals(policyTypes)) {
					endorTypes.add("05"); 
				}
				if(itemKindUpdate) {
					endorTypes.add("17");
				}
			}
			// 批改类型21、73
			else if(endorType.indexOf("21") > -1 || endorType.indexOf("73") > -1) {
				endorTypes.add("12");
			}
			// 批改类型72
			else if(endorType.indexOf("72") > -1) {
				endorTypes.add("19");
			}
			// 批改类型19
			else if(endorType.indexOf("19") > -1) {
				endorTypes.add("13");
			}
			if(endorType.indexOf("01") > -1 || endorType.indexOf("74") > -1
			   || endorType.indexOf("08") > -1 || endorType.indexOf("17") > -1
			   || endorType.indexOf("71") > -1 || endorType.indexOf("15") > -1) {
				endorTypes.add("01");
				// With an "01" endorsement and a nonzero premium change of either sign, "17" is
				// appended after "01".
				if(endorType.indexOf("01") > -1 && blEndorse.getBLPrpPmain() != null
					&& Math.abs(Double.parseDouble(blEndorse.getBLPrpPmain().getArr(0).getChgPremium())) > 0) {
					endorTypes.add("17");
				}
			}
			//至少上传一条01类型
			if(endorTypes.size() == 0 || !endorTypes.contains("01")){
				endorTypes.add("01");
			}
			// Demand rows are created only on the first run for this endorsement, numbered 1..n
			// with total n; later runs reuse the stored rows and ignore the newly computed list.
			blCIHealthEndorDemand.query(" endorseno = '"+ escapeSql(strEndorseNo) +"'");
			if(blCIHealthEndorDemand.getSize() == 0) {
				for(int i=0;i < endorTypes.size(); i++) {
					ciHealthEndorDemandSchema = new CIHealthEndorDemandSchema();
					ciHealthEndorDemandSchema.setEndorseNo(strEndorseNo);
					ciHealthEndorDemandSchema.setPolicyNo(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
					ciHealthEndorDemandSchema.setSerialNo((i + 1) + "");
					ciHealthEndorDemandSchema.setTotalCount(endorTypes.size() + ""); 
					ciHealthEndorDemandSchema.setEndorType((String)endorTypes.get(i));
					blCIHealthEndorDemand.setArr(ciHealthEndorDemandSchema);
				}
				blCIHealthEndorDemand.save();
			}
			// Re-queried so the loop works on the stored rows, including those from earlier runs.
			blCIHealthEndorDemand1.query(" endorseno = '"+ escapeSql(strEndorseNo) +"'");
			for(int i=0;i < blCIHealthEndorDemand1.getSize(); i++) {
				ciHealthEndorDemandSchema = blCIHealthEndorDemand1.getArr(i);
				// Only rows whose EndorseMentNo is still empty are sent, so a rerun skips rows
				// that already hold a value.
				if(ciHealthEndorDemandSchema.getEndorseMentNo().equals("")) {
					String requestXML = endorEncoder.encodeE01(blPolicy,blCPolicy,blEndorse,
							                            ciHealthEndorDemandSchema.getEndorType());
					if(requestXML != null) {
						System.out.println("意建险平台保全信息同步上传报文" + requestXML);
						YJXPlatLogger.printData("意建险平台保全信息同步上传发送报文：" + requestXML);
						try {
							String responseXML = YJProxy.getInstance().request(requestXML);
							System.out.println("意建险平台保全信息同步返回报文" + responseXML);
							YJXPlatLogger.printData("意建险平台保全信息同步上传返回报文：" + responseXML);
							// Each demand row gets its own pool; a decode failure is rolled back
							// and not rethrown, so the loop goes on to the next row.
							DbPool dbPool = new DbPool();
							dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
							try {
								dbPool.beginTransaction();
								propReturnInfo = endorDecoder.decode(dbPool, responseXML, blEndorse,
										ciHealthEndorDemandSchema.getEndorType());
								dbPool.commitTransaction();
							}catch(Exception e) { 
								dbPool.rollbackTransaction();
							}finally {
								dbPool.close();
							}
						}catch(Exception e) {
							e.printStackTrace();
						} finally {
						    if(propReturnInfo != null) {
						    // The policy number is rebuilt from the endorsement number in the same
						    // way as echoEndorYJSubmit0.
						    propReturnInfo.setPolicyNo("2" + strEndorseNo.substring(1, 21));
						    propReturnInfo.setEndorseNo(strEndorseNo);
						    // 作为系统的日志表 只要有返回结果 不管是否报错 数据都做添加
							endorDecoder.saveCIHealInsureUploadLog(propReturnInfo);
						    }
							
							//虚拟险明细回写批单号
							if (pvirturlItemDtoList != null && pvirturlItemDtoList.size() > 0){
								for (int v = 0; v < pvirturlItemDtoList.size();v++) {
									pVirturlItemDto = new PrpPVirturlItemDto ();
									pVirturlItemDto = pvirturlItemDtoList.get(v);
									if(ciHealthEndorDemandSchema.getEndorType().equals(pVirturlItemDto.getRationType())) {
										pVirturlItemDto.setEndorseNo(strEndorseNo);
										pvirturlItemFacadeBase.update(pVirturlItemDto);
									}
								}
							}
					
						}
					}
				}
			}
		}
	}
	
	/**
	 * 
	 * @函数名称: echoFee
	 * @功能描述:
	 * @param iPrpJpayRefRecSchema
	 * @return PropReturnInfo
	 * @throws Exception
	 */
	public PropReturnInfo echoFee(PrpJpayRefRecSchema iPrpJpayRefRecSchema)
			throws UserException, Exception {
		BLCIHealthFeeDemand blCIHealthFeeDemand = new BLCIHealthFeeDemand();
		BLCIHealthDemand blCIHealthDemand = new BLCIHealthDemand();
		PropReturnInfo propReturnInfo = null;
		String strPolicyNo = iPrpJpayRefRecSchema.getPolicyNo();
		String strPolicySequenceNo = "";
		String strEndorseNo = "";
		String strFeeId = "";
		// An endorsement number is used only when the certificate number starts with "3";
		// otherwise it stays "".
		if(iPrpJpayRefRecSchema.getCertiNo() != null 
				&& !"".equals(iPrpJpayRefRecSchema.getCertiNo()) 
					&& iPrpJpayRefRecSchema.getCertiNo().startsWith("3")) {
			strEndorseNo = iPrpJpayRefRecSchema.getCertiNo();
		}
		// The fee id joins the pay reason, the certificate number from index 15 on, the pay count
		// and the serial number; a 21-character certificate number contributes its last 6
		// characters, and 15 or fewer leave the fee id "".
		if(iPrpJpayRefRecSchema.getCertiNo().length() > 15) {
			strFeeId = iPrpJpayRefRecSchema.getPayRefReason() 
			+ iPrpJpayRefRecSchema.getCertiNo().substring(15) 
			+ iPrpJpayRefRecSchema.getPayRefTimes()
			+ iPrpJpayRefRecSchema.getSerialNo();
		}
		// A fee row with the same policy, endorsement and fee id and a non-empty sequence number
		// means the fee was already sent, and null is returned.
		blCIHealthFeeDemand.query("policyno = '" + escapeSql(strPolicyNo) 
				                  + "' and endorseno = '" + escapeSql(strEndorseNo) 
				                  + "' and FEEID = '" + escapeSql(strFeeId) + "'" 
				                  + " and FEESEQUENCENO !=''");
		if(blCIHealthFeeDemand.getSize() > 0) {
			System.out.println("------" + strPolicyNo + "--FEEID：" + strFeeId + "已经上传");
			return propReturnInfo;
		} else {
			// Fees are sent only when the policy has a policy sequence number longer than 20
			// characters; otherwise null is returned without any request.
			blCIHealthDemand.query(" policyno = '" + escapeSql(strPolicyNo) + "' and length(POLICYSEQUENCENO)> 20");
			if(blCIHealthDemand.getSize() > 0) {
				strPolicySequenceNo = blCIHealthDemand.getArr(0).getPolicySequenceNo();
				PolicyFeeYJEncoder encoder = new PolicyFeeYJEncoder();
				PolicyFeeYJDecoder decoder = new PolicyFeeYJDecoder();
				String requestXML = encoder.encodeT01(iPrpJpayRefRecSchema, strPolicySequenceNo);
				
				if(requestXML != null) {
					System.out.println("------ruquest--=" + requestXML);
					YJXPlatLogger.printData("意建险平台保费信息同步上传发送报文：" + requestXML);
					try {
						String responseXML = YJProxy.getInstance().request(requestXML);
						YJXPlatLogger.printData("意建险平台保费信息同步上传返回报文：" + responseXML);
						System.out.println("------response--=" + responseXML);
						propReturnInfo = decoder.decode(responseXML, strPolicyNo, strEndorseNo, strFeeId);
						propReturnInfo.setPolicyNo(strPolicyNo);
						propReturnInfo.setEndorseNo(strEndorseNo);
					} catch (Exception e) {
						e.printStackTrace();
						throw e;
					} finally {
						// The fee demand is saved whenever a result was decoded, whether or not the platform accepted it.
						if(propReturnInfo != null) {
							// The fee demand is saved with the returned sequence number and
							// message, so a later call with the same keys can be caught by the
							// duplicate check.
							decoder.saveCIHealInsureDemand(propReturnInfo.getSequenceNo(), strPolicyNo,
									strEndorseNo, strFeeId, propReturnInfo.getErrorMessage());
						}
					}
				}
			}
		}
		return propReturnInfo;
	}
	/**
	 * @函数名称: uploadHisData
	 * @功能描述: 上传历史数据
	 * @param policyNo
	 * @throws Exception
	 */
	public void uploadHisData(String policyNo) throws Exception {
		BLPolicy blPolicy = new BLPolicy();
		BLCIHealthDemand blCIHealthDemand = new BLCIHealthDemand();
		BLCIHealthDemand blCIHealthDemand1 = new BLCIHealthDemand();
		BLCIAsyncDemand blCIAsyncDemand = new BLCIAsyncDemand();
		BLCIAsyncDemand blCIAsyncDemand1 = new BLCIAsyncDemand();
		CIHealthDemandSchema schema = null;
		PropReturnInfo propReturnInfo = null;

		// Any record that already has both sequence numbers, or the async flag with a policy
		// sequence number, means the policy is done and nothing is sent.
		blCIHealthDemand1.query(" policyno = '" + escapeSql(policyNo) 
								+ "' and ((UNDERWRITSEQUENCENO != '' and POLICYSEQUENCENO != '')"
								+ " or (ASYNCFLAG = '1' and POLICYSEQUENCENO != ''))");  
		if(blCIHealthDemand1.getSize() == 0) {
			blPolicy.getData(policyNo);
			// Up to 5000 insured rows use the synchronous customer check; larger policies go
			// through the asynchronous booking path below.
			if(blPolicy.getBLPrpCinsured().getSize() <= 5000) {
				//先做客户身份核对，保存客户唯一码
				saveCustomerno(blPolicy);
				// Between maxCount and 5000 insured rows the policy goes out asynchronously with
				// "N02", once per policy.
				if(blPolicy.getBLPrpCinsured().getSize() > maxCount) {
					blCIAsyncDemand1.query(" policyno = '" + escapeSql(policyNo) + "' and UPLOADTYPE = 'N02'");
					if(blCIAsyncDemand1.getSize() == 0) {
						echoAsyncYJSubmit(policyNo, blPolicy,"N02");
					}
				} else {
					// With no ASYNCFLAG='' row, the full "U01" then "N01" sequence runs; with
					// exactly one, the method resumes at the first missing sequence number; with
					// more, nothing is sent.
					blCIHealthDemand.query(" policyno = '" + escapeSql(policyNo) + "' and ASYNCFLAG = ''");
					if(blCIHealthDemand.getSize() == 0) {
						saveCustomerno(blPolicy);
						propReturnInfo = echoYJSubmit(blPolicy,"U01");
						if(propReturnInfo.getFlag().equals("1")) {
							echoYJSubmit(blPolicy,"N01");
						}
					} else if (blCIHealthDemand.getSize() == 1) {
						schema = blCIHealthDemand.getArr(0);

						if(schema.getUnderWritSequenceNo().equals("")) {
							saveCustomerno(blPolicy);
							propReturnInfo = echoYJSubmit(blPolicy,"U01");
							if(propReturnInfo.getFlag().equals("1")) {
								echoYJSubmit(blPolicy,"N01");
							}
						} else {
							if(schema.getPolicySequenceNo().equals("")) {
								echoYJSubmit(blPolicy,"N01");
							}
						}
					} 
				}

			} else {
				// For large policies the first run books the asynchronous customer check; a later
				// run sends the policy with "N02" once saveAsyncCustomerno has set the booking
				// flag to '1' and no "N02" row exists.
				blCIAsyncDemand.query("policyno = '" + escapeSql(policyNo) + "' and UPLOADTYPE = 'P02'" );
				blCIAsyncDemand1.query(" policyno = '" + escapeSql(policyNo) + "' and UPLOADTYPE = 'N02'");
				if(blCIAsyncDemand.getSize() == 0) {
					saveAsyncBookingSequenceNo(policyNo, blPolicy);
				}else{
					if(blCIAsyncDemand.getArr(0).getFlag().equals("1")
							&& blCIAsyncDemand1.getSize() == 0) {
						echoAsyncYJSubmit(policyNo, blPolicy, "N02");
					}
				}
			}	
		}
	}
	/**
	 * @函数名称: saveCustomerno
	 * @功能描述: 客户身份核对
	 * @param blPolicy
	 * @throws Exception
	 */
	public void saveCustomerno(BLPolicy blPolicy) throws Exception {
		CustomerQueryEncoder customerQueryEncoder = new CustomerQueryEncoder();
		CustomerQueryDecoder customerQueryDecoder = new CustomerQueryDecoder();
		String requestXML;
		String responseXML;
		PrpCinsuredSchema prpCinsuredSchema = null;
		PrpCinsuredNatureSchema prpCinsuredNatureSchema = null;
		for(int i=0;i < blPolicy.getBLPrpCinsured().getSize();i++) {
			requestXML = "";
			prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(i);
			// Only insured rows without a customer number are sent; types "1" and "2" are encoded
			// from the same schema, and other types are skipped.
			if(prpCinsuredSchema.getCustomerSequenceNo()==null 
					|| prpCinsuredSchema.getCustomerSequenceNo().equals("")) {
				if(prpCinsuredSchema.getInsuredType().equals("1")) {
					for(int j=0;j < blPolicy.getBLPrpCinsuredNature().getSize();j++) {
						if(blPolicy.getBLPrpCinsuredNature().getArr(j).getSerialNo().equals(
								prpCinsuredSchema.getSerialNo())) {
							prpCinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature().getArr(j);
						}
					}
					requestXML = customerQueryEncoder.encode(prpCinsuredSchema);
					System.out.println("上传报文"+requestXML);
					YJXPlatLogger.printData("意建险平台客户身份核对同步上传发送报文：" + requestXML);
					responseXML = YJProxy.getInstance().request(requestXML);
					YJXPlatLogger.printData("意建险平台客户身份核对同步上传返回报文：" + responseXML);
					System.out.println("返回报文"+responseXML);
					// 返回报文
					prpCinsuredSchema.setCustomerSequenceNo(
							customerQueryDecoder.decode(responseXML));
					blPolicy.getBLPrpCinsured().setArr(i, prpCinsuredSchema);

				} else if(prpCinsuredSchema.getInsuredType().equals("2")) {
					requestXML = customerQueryEncoder.encode(prpCinsuredSchema);
					System.out.println("上传报文"+requestXML);
					YJXPlatLogger.printData("意建险平台客户身份核对同步上传发送报文：" + requestXML);
					responseXML = YJProxy.getInstance().request(requestXML);
					YJXPlatLogger.printData("意建险平台客户身份核对同步上传返回报文：" + responseXML);
					System.out.println("返回报文"+responseXML);
					// 返回报文
					prpCinsuredSchema.setCustomerSequenceNo(
							customerQueryDecoder.decode(responseXML));    		
					blPolicy.getBLPrpCinsured().setArr(i, prpCinsuredSchema);
				}
			}
		}
		
		// All insured rows are written in one transaction, even when no request was sent.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			blPolicy.getBLPrpCinsured().update(dbpool);
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * @函数名称: getCustomerSequenceNo
	 * @功能描述: 个团单共用获取客户身份核对响应唯一码
	 * @param prpTinsuredSchema
	 * @return
	 * @throws Exception
	 */
	public String getCustomerSequenceNo(PrpTinsuredSchema prpTinsuredSchema) throws Exception {
		String strCustomerSequenceNo = "";

		CustomerQueryEncoder encoder = new CustomerQueryEncoder();
		CustomerQueryDecoder decoder = new CustomerQueryDecoder();
		// Returns only the decoded number and stores nothing; saving it is left to the caller.
		String requestXML = encoder.encode(prpTinsuredSchema);
		YJXPlatLogger.printData("意建险平台客户身份核对同步上传发送报文：" + requestXML);
		System.out.println("上传报文" + requestXML);
		String responseXML = YJProxy.getInstance().request(requestXML);
		YJXPlatLogger.printData("意建险平台客户身份核对同步上传发送报文：" + responseXML);
		strCustomerSequenceNo = decoder.decodeGroup(responseXML);

		return strCustomerSequenceNo;
	}

	/**
	 * 转义SQL字符串字面量中的单引号
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote, so a'b becomes a''b inside the quoted SQL literals above;
		// null is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}
}
