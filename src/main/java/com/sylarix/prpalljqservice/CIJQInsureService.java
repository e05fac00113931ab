package com.sylarix.prpalljqservice;

import com.sylarix.common_prpall.dto.CICarShipTaxCheckRequestDto;
import com.sylarix.common_prpall.dto.CICarShipTaxDeclareDateRequestDto;
import com.sylarix.common_prpall.dto.CICarShipTaxQueryRequestDto;
import com.sylarix.common_prpall.dto.CIEndorConfirmRequestInDto;
import com.sylarix.common_prpall.dto.CIEndorseRequestInDto;
import com.sylarix.common_prpall.dto.CIPolicyRequestInDto;
import com.sylarix.common_prpall.dto.CIProposalCheckRequestDto;
import com.sylarix.common_prpall.dto.CIProposalRequestInDto;
import com.sylarix.common_prpall.dto.CITEndorConfirmRequestInDto;
import com.sylarix.common_prpall.dto.CITEndorDemandRequestInDto;
import com.sylarix.prpalljq.endorseConfirm.dto.domain.CIJQEndorConfirmResponseOutDto;
import com.sylarix.prpalljq.endorseQuery.dto.CIJQEndorseRepOutDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndordemandDto;
import com.sylarix.prpalljq.proposalCheck.dto.domain.CIJQProposalCheckResponseOutDto;
import com.sylarix.prpalljq.proposalConfirm.dto.domain.CIJQPolicyResponseOutDto;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CICarShipTaxCheckResponseDto;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CICarShipTaxDeclareDateResponseDto;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandDto;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQProposalResponseOutDto;
import com.sylarix.prpalljq.t_endorseConfirm.dto.domain.CIJQTEndorConfirmResponseOutDto;
import com.sylarix.prpalljq.t_endorseQuery.dto.domain.CIJQTEndorDemandDto;
import com.sylarix.prpalljq.t_endorseQuery.dto.domain.CIJQTEndorDemandResponseOutDto;

import java.util.ArrayList;

/**
 * 名称：CIJQInsureService  <br>
 * 功能描述：车险投保 <br>
 */
public interface CIJQInsureService {
	
	/**
	 * 车投保-询价  <br>
	 * @param proposalRequestInDto
	 * @return  CIJQProposalResponseOutDto
	 */	
	public CIJQProposalResponseOutDto proposalQuery(CIProposalRequestInDto proposalRequestInDto);
	
	/**
	 * 车投保-转保 <br>
	 * @param proposalCheckRequestDto
	 * @return  CIJQProposalCheckResponseOutDto
	 */
	public CIJQProposalCheckResponseOutDto proposalCheck(CIProposalCheckRequestDto proposalCheckRequestDto);
	
	/**
	 * 车投保-出单 <br>
	 * @param ciPolicyRequestInDto
	 * @return  CIJQPolicyResponseOutDto
	 */
	public CIJQPolicyResponseOutDto proposalConfirm(CIPolicyRequestInDto ciPolicyRequestInDto);
	
	/**
	 * 批改-申请  <br>
	 * @param CIEndorConfirmRequestInDto
	 * @return  CIJQEndorConfirmResponseOutDto
	 */	
	public CIJQEndorConfirmResponseOutDto endorseConfirm(CIEndorConfirmRequestInDto CIEndorConfirmRequestInDto);
	
	/**
	 * 批改-时间戳申请 <br>
	 * @param cITEndorDemandRequestInDto
	 * @return  CIJQTEndorDemandResponseOutDto
	 */
	public CIJQTEndorDemandResponseOutDto t_endorseDemand(CITEndorDemandRequestInDto cITEndorDemandRequestInDto);
	
	/**
	 * 批改-时间戳出单 <br>
	 * @param cITEndorConfirmRequestInDto
	 * @return  CIJQTEndorConfirmResponseOutDto
	 */
	public CIJQTEndorConfirmResponseOutDto t_endorseConfirm(CITEndorConfirmRequestInDto cITEndorConfirmRequestInDto);
	
	/**
	 * 批改-查询  <br>
	 * @param cIEndorseRequestInDto
	 * @return  CIJQEndorseRepOutDto
	 */
	public CIJQEndorseRepOutDto endorseQuery(CIEndorseRequestInDto cIEndorseRequestInDto);
	
	/**
	 * 验证保单号是否出单成功<br>
	 * @param certiNo<br>
	 */
	public boolean isProposalConfirm(String certiNo);

	/**
	 * 验证批单号是否出单成功<br>
	 * @param edorCertiNo<br>
	 */
	public boolean isEndorseConfirm(String edorCertiNo);

	/**
	 * 批改出单后，更新批改申请表单号<br>
	 * @param businessNo<br>
	 * @param edorCertiNo<br>
	 * @param edorNo<br>
	 * @throws Exception<br>
	 */
	public void updateCertiNo(String businessNo, String edorCertiNo,String edorNo) throws Exception;

	/**
	 * 根据requestNo查询平台表数据<br>
	 * @param requestNo<br>
	 * @return 单证数据<br>
	 */
	public CIJQInsureDemandDto fetchProposalQueryInfor(String requestNo);

	/**
	 * 根据申请单号查询平台表数据<br>
	 * @param businessNo<br>
	 * @return 批改单证数据<br>
	 */
	public CIJQEndordemandDto fetchEndorQueryInfor(String businessNo);
	

	/**
	 * 根据申请单号查询平台表数据(时间戳)<br>
	 * @param businessNo<br>
	 * @return 批改单证数据<br>
	 */
	public CIJQTEndorDemandDto fetchTEndorQueryInfor(String businessNo);
	
	/**
	 * 车船税交强险税带验证报价接口-询价 <br>
	 * @param carShipTaxQueryRequestDto
	 * @return  CIJQProposalResponseOutDto
	 */
	public CIJQProposalResponseOutDto carShipTaxQuery(CICarShipTaxQueryRequestDto carShipTaxQueryRequestDto);
	
	/**
	 * 车船税交强险税带验证报价接口-车船税减免查询 <br>
	 * @param prpcinsureid
	 * @param prpcinsureidxml
	 * @param prpctaxid
	 * @param prpctaxidxml
	 * @return  ArrayList<String>
	 * @throws Exception 
	 */
	public ArrayList<String> carShipTaxCheckQueryPolciEndorse(String prpcinsureid,
			String prpcinsureidxml, String prpctaxid, String prpctaxidxml) throws Exception;
	/***
	 * 车船税减免报价接口-车船税减免验证 <br>
	 * @param carShipTaxCheckRequestDto
	 * @return  CICarShipTaxCheckResponseDto
	 */
	public CICarShipTaxCheckResponseDto carShipTaxCheck(CICarShipTaxCheckRequestDto carShipTaxCheckRequestDto);
	/**
	 * 车船税交强险税带验证报价接口-税带验证编号查询 <br>
	 * @param prpcitemcarid
	 * @param prpcitemcarxml
	 * @return  ArrayList<String>
	 * @throws Exception 
	 */
	public ArrayList<String> carShipTaxQueryPolciEndorseValidNo(String prpcitemcarid,
			String prpcitemcarxml) throws Exception;
	
	/**
	 * 车船税纳税申报日接口 <br>
	 * @param carShipTaxDeclareDateRequestDto
	 * @return  CICarShipTaxDeclareDateResponseDto
	 * @throws Exception 
	 */
	public CICarShipTaxDeclareDateResponseDto carShipTaxDelcareDate(CICarShipTaxDeclareDateRequestDto carShipTaxDeclareDateRequestDto)throws Exception ;
}
