/*
 * Takes a tax insurance query response together with its request and response XML. It copies the
 * tax amounts and voucher number onto the proposal's first car and ship tax row, and builds a
 * CICarShipTaxTransaction record that it attaches to the proposal. Throughout, an empty string or
 * the text null counts as absent. The record is also saved in its own transaction on
 * DDCCDATASOURCE when the response code is absent or is one of 001, 002, 003 or 010. Codes 004 to
 * 009 raise an exception with a message for that code, and any other code neither saves nor
 * throws.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCICarShipTaxTransaction;
import com.sylarix.indiv.ci.schema.CICarShipTaxTransactionSchema;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.XmlTransferDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.taxinsurequery.TaxInsureQueryResDto;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

public class ProposalQuery12Decoder {

	/**
	 * The DTO's head, detail and common parts must be non-null, because a getter is called on each
	 * of them directly.
	 */
	public void decode12(TaxInsureQueryResDto taxInsureQueryResDto,
                         BLProposal blProposal, XmlTransferDto xmlTransferDto) throws Exception {

			//从将要入库的类获取，对相应字段进行赋值操作
			String strDate=taxInsureQueryResDto.getTaxBusiHeadDto().getWorkDate();
			String SucceedRecord=taxInsureQueryResDto.getTaxBusiHeadDto().getSucceedRecord();
			String SucceedMoney=taxInsureQueryResDto.getTaxBusiHeadDto().getSucceedMoney();
			
			String TaxVoucher = taxInsureQueryResDto.getTaxBusiDetailDto().getTaxVoucher();
			String TaxThisPay = taxInsureQueryResDto.getTaxBusiDetailDto().getTaxThisPay();
			String TaxAfterPay = taxInsureQueryResDto.getTaxBusiDetailDto().getTaxAfterPay();
			String TaxDelayPay = taxInsureQueryResDto.getTaxBusiDetailDto().getTaxDelayPay();
			
			String No = taxInsureQueryResDto.getTaxCommonDto().getNo();
			String ResponseNo = taxInsureQueryResDto.getTaxBusiDetailDto().getResponseNo();
			String ResponseCode = taxInsureQueryResDto.getTaxBusiDetailDto().getResponseCode();
			
			String ResponseXml = xmlTransferDto.getResponseXml();
			String RequestXml = xmlTransferDto.getRequestXml();
			
			// Only the first tax row is changed, so the proposal must already hold at least one.
			PrpTcarshipTaxSchema prpTcarshipTaxSchema = blProposal.getBLPrpTcarshipTax().getArr(0);
			// If the paid-before, this-time or late-fee amount is absent, the tax row gets 0,
			// whereas the transaction record below simply leaves absent values unset. A Java null
			// matches neither test and goes through to the setter.
			if(!"".equals(TaxAfterPay) && !"null".equals(TaxAfterPay)){
				prpTcarshipTaxSchema.setPreviousPay(taxInsureQueryResDto.getTaxBusiDetailDto().getTaxAfterPay());
			}else{
				prpTcarshipTaxSchema.setPreviousPay("0");
			}
			if(!"".equals(TaxThisPay) && !"null".equals(TaxThisPay)){
				prpTcarshipTaxSchema.setTaxActual(taxInsureQueryResDto.getTaxBusiDetailDto().getTaxThisPay());
			}else{
				prpTcarshipTaxSchema.setTaxActual("0");
			}
			if(!"".equals(TaxDelayPay) && !"null".equals(TaxDelayPay)){
				prpTcarshipTaxSchema.setLateFee(taxInsureQueryResDto.getTaxBusiDetailDto().getTaxDelayPay());
			}else{
				prpTcarshipTaxSchema.setLateFee("0");
			}
			
			// The voucher is copied without the absent check, so an empty voucher, or one that
			// reads null, also reaches the tax row.
			prpTcarshipTaxSchema.setPaidFreeCertificate(taxInsureQueryResDto.getTaxBusiDetailDto().getTaxVoucher());
			blProposal.getBLPrpTcarshipTax().setArr(prpTcarshipTaxSchema);
			
			//将查询交易对象：CICarShipTaxTransaction类插入记录信息，对相应属性信息入库
			CICarShipTaxTransactionSchema cICarShipTaxTransactionSchema = new CICarShipTaxTransactionSchema();
			cICarShipTaxTransactionSchema.setTransactionNo(taxInsureQueryResDto.getTaxBusiDetailDto().getDealNo());//交易流水号
			cICarShipTaxTransactionSchema.setOldTransactionNo(taxInsureQueryResDto.getTaxBusiDetailDto().getSourceDealNo());//原交易流水号
			
			if(!"".equals(strDate) && !"null".equals(strDate)){
				// Expects a yyyyMMdd work date at least eight characters long; for example,
				// 12345678 becomes 1234-56-78, and the same value fills both the work date and the
				// transaction time.
				String workdate = strDate.substring(0, 4)+"-"+strDate.substring(4, 6)+"-"+strDate.substring(6, 8);
				cICarShipTaxTransactionSchema.setWorkDate(workdate);//作业日期
				cICarShipTaxTransactionSchema.setTransactionTime(workdate);//交易日期
			}
			if(!"".equals(SucceedRecord) && !"null".equals(SucceedRecord)){
				cICarShipTaxTransactionSchema.setSuccessDeal(taxInsureQueryResDto.getTaxBusiHeadDto().getSucceedRecord());//成功记录
			}
			if(!"".equals(SucceedMoney) && !"null".equals(SucceedMoney)){
				cICarShipTaxTransactionSchema.setSuccessFee(taxInsureQueryResDto.getTaxBusiHeadDto().getSucceedMoney());//成功缴款
			}
			if(!"".equals(TaxVoucher) && !"null".equals(TaxVoucher)){
				cICarShipTaxTransactionSchema.setPaidFreeCertificate(taxInsureQueryResDto.getTaxBusiDetailDto().getTaxVoucher());//完税凭证号
			}
			if(!"".equals(TaxThisPay) && !"null".equals(TaxThisPay)){
				cICarShipTaxTransactionSchema.setTaxActual(taxInsureQueryResDto.getTaxBusiDetailDto().getTaxThisPay());//实缴税额
			}
			if(!"".equals(TaxAfterPay) && !"null".equals(TaxAfterPay)){
				cICarShipTaxTransactionSchema.setPreviousPay(taxInsureQueryResDto.getTaxBusiDetailDto().getTaxAfterPay());//已缴税额
			}
			if(!"".equals(TaxDelayPay) && !"null".equals(TaxDelayPay)){
				cICarShipTaxTransactionSchema.setLateFee(taxInsureQueryResDto.getTaxBusiDetailDto().getTaxDelayPay());//滞纳金
			}
			if(!"".equals(No) && !"null".equals(No)){
				cICarShipTaxTransactionSchema.setPacketNo(taxInsureQueryResDto.getTaxCommonDto().getNo());
			}
			if(!"".equals(ResponseNo) && !"null".equals(ResponseNo)){
				cICarShipTaxTransactionSchema.setOldPacketNo(taxInsureQueryResDto.getTaxBusiDetailDto().getResponseNo());
			}
			if(!"".equals(ResponseCode) && !"null".equals(ResponseCode)){
				cICarShipTaxTransactionSchema.setReturnCode(taxInsureQueryResDto.getTaxBusiDetailDto().getResponseCode());//返回代码
			}
			if(!"".equals(ResponseXml) && !"null".equals(ResponseXml)){
				cICarShipTaxTransactionSchema.setPacketNoInfo(xmlTransferDto.getResponseXml());//报文信息
			}
			if(!"".equals(RequestXml) && !"null".equals(RequestXml)){
				cICarShipTaxTransactionSchema.setOldPacketNoInfo(xmlTransferDto.getRequestXml());//原报文信息
			}
			// The record is attached to the proposal before the code is checked, so it is present
			// even when an exception follows.
			blProposal.getBlCICarShipTaxTransaction().setArr(cICarShipTaxTransactionSchema);
			
			// The code is compared as exact text, so 1 or 01 matches neither list and leads to no
			// save and no exception.
			if(!"".equals(ResponseCode) && !"null".equals(ResponseCode)){
			//对缴款记录进行插入数据库操作
				if(taxInsureQueryResDto.getTaxBusiDetailDto().getResponseCode().equals("001") 
						|| taxInsureQueryResDto.getTaxBusiDetailDto().getResponseCode().equals("002")
						|| taxInsureQueryResDto.getTaxBusiDetailDto().getResponseCode().equals("003")
						|| taxInsureQueryResDto.getTaxBusiDetailDto().getResponseCode().equals("010")){
					BLCICarShipTaxTransaction blCICarShipTaxTransaction = new BLCICarShipTaxTransaction();
					blCICarShipTaxTransaction.setArr(cICarShipTaxTransactionSchema);
					// Saves on a new DbPool with its own transaction rather than on any pool the
					// caller holds; it commits, rolls back on error and always closes.
					DbPool dbpool = new DbPool();
					dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
					try {
						dbpool.beginTransaction();
						blCICarShipTaxTransaction.save(dbpool);
						dbpool.commitTransaction();
					} catch (Exception e) {
						dbpool.rollbackTransaction();
						throw e;
					} finally{
						dbpool.close();
					}
				}else if("004".equals(taxInsureQueryResDto.getTaxBusiDetailDto().getResponseCode())){
					// Codes 004 to 009 only throw; the transaction record is not saved for them.
					throw new Exception("该车非转籍车辆");
				}else if("005".equals(taxInsureQueryResDto.getTaxBusiDetailDto().getResponseCode())){
					throw new Exception("该纳税人不存在");
				}else if("006".equals(taxInsureQueryResDto.getTaxBusiDetailDto().getResponseCode())){
					throw new Exception("报文格式错误");
				}else if("007".equals(taxInsureQueryResDto.getTaxBusiDetailDto().getResponseCode())){
					throw new Exception("报文强制项为空");
				}else if("008".equals(taxInsureQueryResDto.getTaxBusiDetailDto().getResponseCode())){
					throw new Exception("交易流水号重复");
				}else if("009".equals(taxInsureQueryResDto.getTaxBusiDetailDto().getResponseCode())){
					throw new Exception("报文项目内容非法");
				}
			}else{
				// With no response code, the record is saved the same way as for the success
				// codes.
				BLCICarShipTaxTransaction blCICarShipTaxTransaction = new BLCICarShipTaxTransaction();
				blCICarShipTaxTransaction.setArr(cICarShipTaxTransactionSchema);
				DbPool dbpool = new DbPool();
				dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
				try {
					dbpool.beginTransaction();
					blCICarShipTaxTransaction.save(dbpool);
					dbpool.commitTransaction();
				} catch (Exception e) {
					dbpool.rollbackTransaction();
					throw e;
				} finally{
					dbpool.close();
				}
			}
	}
}
