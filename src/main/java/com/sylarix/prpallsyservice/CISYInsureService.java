/*
 * Service contract for querying and confirming insurance proposals and endorsements, checking
 * insurance and querying vehicles. Several operations share an input type but return different
 * results. proposalQuery and carQuery both take CIProposalRequestInDto. proposalyConfirm and
 * proposalConfirm both take CIPolicyRequestInDto. yendorseConfirm and endorseConfirm both take
 * CIEndorConfirmRequestInDto. Two boolean checks report by document number whether a proposal or
 * an endorsement is confirmed. updateCertiNo is the only method that declares a checked exception.
 */
package com.sylarix.prpallsyservice;

import com.sylarix.common_prpall.dto.CIEndorConfirmRequestInDto;
import com.sylarix.common_prpall.dto.CIEndorseRequestInDto;
import com.sylarix.common_prpall.dto.CIPolicyRequestInDto;
import com.sylarix.common_prpall.dto.CIProposalCheckRequestDto;
import com.sylarix.common_prpall.dto.CIProposalRequestInDto;
import com.sylarix.prpallsy.carQuery.dto.domain.CISYCarQueryResponseDto;
import com.sylarix.prpallsy.endorseConfirm.dto.domain.CISYEndorConfirmResponseOutDto;
import com.sylarix.prpallsy.endorseQuery.dto.domain.CISYEndorseQueryResponseOutDto;
import com.sylarix.prpallsy.insureCheck.dto.domain.CISYInsureCheckResponseDto;
import com.sylarix.prpallsy.proposalConfirm.dto.domain.CISYProposalConfirmOutResponse;
import com.sylarix.prpallsy.proposalQuery.dto.domain.CISYProposalResponseOutDto;
import com.sylarix.prpallsy.proposalyConfirm.dto.domain.CISYPolicyResponseOutDto;
import com.sylarix.prpallsy.yendorseConfirm.dto.domain.CISYYEndorConfirmResponseOutDto;

public interface CISYInsureService {

	//新单呀信息查询及回写
	public CISYProposalResponseOutDto proposalQuery(CIProposalRequestInDto affirmDto);


	/**
	 * Takes the same input type as proposalConfirm but returns a CISYPolicyResponseOutDto instead.
	 */
	public CISYPolicyResponseOutDto proposalyConfirm(CIPolicyRequestInDto affirmDto);

	/**
	 * The only operation here that takes a CIProposalCheckRequestDto.
	 */
	public CISYInsureCheckResponseDto insureCheckQuery(CIProposalCheckRequestDto proposalCheckRequestDto);

	//批单信息查询数据提交
	public CISYEndorseQueryResponseOutDto endorseQuery(CIEndorseRequestInDto affirmDto);

	//批单信息确认数据提交
	public CISYYEndorConfirmResponseOutDto yendorseConfirm(CIEndorConfirmRequestInDto yendorseConfirmRequestIn);

	//批单信息确认数据提交 通用接口
	public CISYEndorConfirmResponseOutDto endorseConfirm(CIEndorConfirmRequestInDto yendorseConfirmRequestIn);

	//车辆信息查询
	public CISYCarQueryResponseDto carQuery(CIProposalRequestInDto affirmDto);

	//新单呀确认
	public CISYProposalConfirmOutResponse proposalConfirm(CIPolicyRequestInDto affirmDto);

	// 判断车险报文是否确认
	public boolean isProposalConfirm(String proposalNo);
/**
	 * 判断批单是否确认
	 * 
	 * @param endorseNo
	 *            批单号
	 * @return 是否确认
	 */
	public boolean isEndorseConfirm(String endorseNo);
	
	/**
	 * 更新保单的保单号码
	 */
	public void updateCertiNo(String proposalNo, String passWord, String newProposalNo) throws Exception;
}
