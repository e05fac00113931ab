/*
 * Copies a car-and-ship tax query response into the policy's first PrpCcarshipTax schema and into
 * a new CICarShipTaxTransaction record. It then uses the response code to decide whether to
 * persist that record or throw. Both the empty string and the literal text "null" count as absent.
 * For the tax schema, absent amounts become "0"; on the transaction record, absent fields are
 * simply left unset. Codes 001, 002, 003 and 010, or an absent code, save the record in a separate
 * transaction on DDCCDATASOURCE. Codes 004 to 009 throw an exception carrying a message, and any
 * other code neither saves nor throws.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCICarShipTaxTransaction;
import com.sylarix.indiv.ci.schema.CICarShipTaxTransactionSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.common.XmlTransferDto;
import com.sylarix.sinoiaci.dto.custom.carship.tianjin.taxinsurequery.TaxInsureQueryResDto;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

public class EndorseQuery12Decoder {
	/**
	 * 返回信息解析
	 */
	public void Endorsedecode12(TaxInsureQueryResDto taxInsureQueryresDto,BLPolicy parameter,XmlTransferDto  dto) throws Exception {

		// Each value is read once up front so it can be tested for emptiness. The setters below
		// re-read the same value from the DTO.
		String workDate     = taxInsureQueryresDto.getTaxBusiHeadDto().getWorkDate();
		String succRecord   = taxInsureQueryresDto.getTaxBusiHeadDto().getSucceedRecord();
		String succMoney    = taxInsureQueryresDto.getTaxBusiHeadDto().getSucceedMoney();
		
        String taxVoucher   = taxInsureQueryresDto.getTaxBusiDetailDto().getTaxVoucher();                  //完税凭证号
        String taxThisPay   = taxInsureQueryresDto.getTaxBusiDetailDto().getTaxThisPay();                  //本次应收税款
        String taxAfterPay  = taxInsureQueryresDto.getTaxBusiDetailDto().getTaxAfterPay();                 //以前年度应收税款
        String taxDelayPay  = taxInsureQueryresDto.getTaxBusiDetailDto().getTaxDelayPay();                 //以前年度滞纳金
        String no = taxInsureQueryresDto.getTaxCommonDto().getNo();  		//报文指令序号
        String responseNo = taxInsureQueryresDto.getTaxBusiDetailDto().getResponseNo();  //原交易流水号
        String returnCode = taxInsureQueryresDto.getTaxBusiDetailDto().getResponseCode(); //返回代码
        String responseXml = dto.getResponseXml();   //返回Xml
        String requestXml = dto.getRequestXml();    //请求的xml
       
        //将信息写入车船税信息
		PrpCcarshipTaxSchema schema = parameter.getBLPrpCcarshipTax().getArr(0);
		// Previous-year tax, this-period tax and late fee all follow the same rule on the policy
		// schema: copy when present, otherwise "0".
		if(!"".equals(taxAfterPay)&&!"null".equals( taxAfterPay )){
        	schema.setPreviousPay(taxInsureQueryresDto.getTaxBusiDetailDto().getTaxAfterPay());   //以前年度应交
        }else{
        	schema.setPreviousPay("0");   //以前年度应交 允许为空 但给成0
        }
		if(!"".equals(taxThisPay)&&!"null".equals( taxThisPay )){
        	schema.setTaxActual(taxInsureQueryresDto.getTaxBusiDetailDto().getTaxThisPay());       //本次应交的税款
        }else{
        	schema.setTaxActual("0");      //本次应交的税款 允许为空 但给成0
        }
		if(!"".equals(taxDelayPay)&&!"null".equals( taxDelayPay )){
        	schema.setLateFee(taxInsureQueryresDto.getTaxBusiDetailDto().getTaxDelayPay());        //以前年度应交的滞纳金
        }else{
        	schema.setLateFee("0");   //以前年度应交的滞纳金  允许为空 但给成0
        }
		schema.setPaidFreeCertificate(taxInsureQueryresDto.getTaxBusiDetailDto().getTaxVoucher());  //本年度免税证明
        // Passes the same schema taken from getArr(0) back to setArr.
        parameter.getBLPrpCcarshipTax().setArr( schema);

		CICarShipTaxTransactionSchema taxSchema = new CICarShipTaxTransactionSchema();
		
		taxSchema.setTransactionNo(taxInsureQueryresDto.getTaxBusiDetailDto().getDealNo()); //交易流水号
		// This value is overwritten by the response number further down whenever that number is
		// present.
		taxSchema.setOldPacketNo(taxInsureQueryresDto.getTaxBusiDetailDto().getSourceDealNo());  //原交易流水号
		//交易日期
		if(!"".equals(workDate)&&!"null".equals( workDate )){
			// An 8-character value is cut at characters 0-4, 4-6 and 6-8 and joined with hyphens,
			// so 8 digits become a 10-character hyphenated date string. A value shorter than 8
			// characters makes substring throw StringIndexOutOfBoundsException.
			String workDateTmp = workDate.substring(0, 4)+"-"+workDate.substring(4, 6)+"-"+workDate.substring(6, 8);
			taxSchema.setWorkDate(workDateTmp);
			taxSchema.setTransactionTime(workDateTmp); //交易日期
		}
		//成功记录数
		if(!"".equals(succRecord)&&!"null".equals( succRecord )){
			taxSchema.setSuccessDeal(taxInsureQueryresDto.getTaxBusiHeadDto().getSucceedRecord());
		}
		//成功金额
		if(!"".equals(succMoney)&&!"null".equals( succMoney )){
			taxSchema.setSuccessFee(taxInsureQueryresDto.getTaxBusiHeadDto().getSucceedMoney());
		}
		//完税凭证号
		if(!"".equals(taxVoucher)&&!"null".equals( taxVoucher )){
			taxSchema.setPaidFreeCertificate(taxInsureQueryresDto.getTaxBusiDetailDto().getTaxVoucher());  //本年度免税证明及完税凭证
		}
		//本次应收税款
		if(!"".equals(taxThisPay)&&!"null".equals( taxThisPay )){
			taxSchema.setTaxActual(taxInsureQueryresDto.getTaxBusiDetailDto().getTaxThisPay());       //本次应交的税款
		}
		//以前年度应交
		if(!"".equals(taxAfterPay)&&!"null".equals( taxAfterPay )){
			taxSchema.setPreviousPay(taxInsureQueryresDto.getTaxBusiDetailDto().getTaxAfterPay());//以前年度应交
		}
		//以前年度应收滞纳金
		if(!"".equals(taxDelayPay)&&!"null".equals( taxDelayPay )){
			taxSchema.setLateFee(taxInsureQueryresDto.getTaxBusiDetailDto().getTaxDelayPay());       //以前年度应交的滞纳金
		}
		//报文指令序号
		if(!"".equals(no)&&!"null".equals( no )){
			taxSchema.setPacketNo(taxInsureQueryresDto.getTaxCommonDto().getNo());  		//报文指令序号
		}
		//原交易流水号
		if(!"".equals(responseNo)&&!"null".equals( responseNo )){
			// When present, the response number takes precedence over the source deal number set
			// earlier.
			taxSchema.setOldPacketNo(taxInsureQueryresDto.getTaxBusiDetailDto().getResponseNo());  //原交易流水号
		}
		//返回代码
		if(!"".equals(returnCode)&&!"null".equals( returnCode )){
			taxSchema.setReturnCode(taxInsureQueryresDto.getTaxBusiDetailDto().getResponseCode());  //返回代码
		}
		//返回的报文
		if(!"".equals(responseXml)&&!"null".equals( responseXml )){
			taxSchema.setPacketNoInfo(dto.getResponseXml());  //报文信息
		}
		//请求的报文
		if(!"".equals(requestXml)&&!"null".equals( requestXml )){
			taxSchema.setOldPacketNoInfo(dto.getRequestXml());  //原报文信息
		}
		
		// The record is attached to the policy before the outcome check, so it stays on parameter
		// even when one of the exceptions below is thrown.
		parameter.getBlCICarShipTaxTransaction().setArr(taxSchema);
				//此处需要判断交易是否成功！！
				if(!"".equals(returnCode) && !"null".equals(returnCode)){
					// These four codes are the ones for which the transaction record is persisted.
					if(taxInsureQueryresDto.getTaxBusiDetailDto().getResponseCode().equals("001") 
							|| taxInsureQueryresDto.getTaxBusiDetailDto().getResponseCode().equals("002")
							|| taxInsureQueryresDto.getTaxBusiDetailDto().getResponseCode().equals("003")
							|| taxInsureQueryresDto.getTaxBusiDetailDto().getResponseCode().equals("010")  ){  
						
						BLCICarShipTaxTransaction transactiontTmp = new BLCICarShipTaxTransaction();
						transactiontTmp.setArr(taxSchema);
					 	// A dedicated pool is used rather than any caller's pool, so this commit
					 	// does not depend on an outer transaction. A failure rolls back and
					 	// rethrows, and the pool is always closed.
					 	DbPool localDbPool = new DbPool();
						localDbPool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
						try {
							localDbPool.beginTransaction();
							transactiontTmp.save(localDbPool);
							localDbPool.commitTransaction();
						} catch ( Exception ex ) {
							localDbPool.rollbackTransaction();
							throw ex;
						} finally {
							localDbPool.close();
						}
					}else if("004".equals( taxInsureQueryresDto.getTaxBusiDetailDto().getResponseCode())){ //该车非转籍车辆
						throw new Exception("该车非转籍车辆");
					}else if("005".equals( taxInsureQueryresDto.getTaxBusiDetailDto().getResponseCode())){  //该纳税人不存在
						throw new Exception("该纳税人不存在");
					}else if("006".equals( taxInsureQueryresDto.getTaxBusiDetailDto().getResponseCode())){  //报文格式错误
						throw new Exception("报文格式错误");
					}else if("007".equals( taxInsureQueryresDto.getTaxBusiDetailDto().getResponseCode())){ //报文强制项为空
						throw new Exception("报文强制项为空");
					}else if("008".equals( taxInsureQueryresDto.getTaxBusiDetailDto().getResponseCode())){  //交易流水号重复
						throw new Exception("交易流水号重复");
					}else if("009".equals( taxInsureQueryresDto.getTaxBusiDetailDto().getResponseCode())){  //报文项目内容非法
						throw new Exception("报文项目内容非法");
					}
				}else{
					// The save here is the same as in the success branch, used when the reply
					// carries no return code.
					BLCICarShipTaxTransaction transactiontTmp = new BLCICarShipTaxTransaction();
					transactiontTmp.setArr(taxSchema);
				 	DbPool localDbPool = new DbPool();
					localDbPool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
					try {
						localDbPool.beginTransaction();
						transactiontTmp.save(localDbPool);
						localDbPool.commitTransaction();
					} catch ( Exception ex ) {
						localDbPool.rollbackTransaction();
						throw ex;
					} finally {
						localDbPool.close();
					}
				}

	}

	
}
