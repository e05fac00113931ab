/*
 * Handles an underwriting-approval callback by picking a command service from the business type,
 * running it and returning the policy numbers it produces. Only flags "1" and "3" are acted on;
 * any other flag, or a type letter not tested here, returns an empty list. Each service is built
 * with a new BLUndwrtSubmitTask, the caller's DBManager and the incoming dto, and its execute
 * result becomes the return value.
 */
package com.sylarix.thirdparty.undwrt.blsvr;

import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.dto.custom.UndwrtSubmitDto;
import com.sylarix.thirdparty.undwrt.impl.EndorUndwrtSubmitCommadServiceImpl;
import com.sylarix.thirdparty.undwrt.impl.LimitRequestUndwrtSubmitCommadServiceImpl;
import com.sylarix.thirdparty.undwrt.impl.ProposalUndwrtSubmitCommadServiceImpl;
import com.sylarix.thirdparty.undwrt.impl.QuotationUndwrtSubmitCommadServiceImpl;
import com.sylarix.thirdparty.undwrt.impl.ReNewalNoUndwrtSubmitCommadServiceImpl;
import com.sylarix.thirdparty.undwrt.service.UndwrtSubmitCommadService;

import java.util.ArrayList;
import java.util.List;

public class BLCommonDeal {


	/**
	 * Reassigned in whichever branch matches, so it holds the service from the most recent call on
	 * this instance.
	 */
	private UndwrtSubmitCommadService undwrtSubmitCommadService;



	// 核保审核通过回调方法
	public List<String> auditSubmit(DBManager dbManager, UndwrtSubmitDto undwrtSubmitDto)
			throws Exception {

		// A null dto fails at once with an exception rather than returning an empty list.
		if (undwrtSubmitDto == null) {

			throw new Exception("缺少核保审核通过的数据 ！");
		}

		// Starts empty so that a non-matching call returns an empty list, not null. For example,
		// type "T" with flag "2" matches no branch.
		List<String> policyNoList = new ArrayList<String>();

		// 核保结论标识，仅处理 1 或 3
		String underWriteFlag = undwrtSubmitDto.getUnderWriteFlag();

		// 业务类型
		String businessType = undwrtSubmitDto.getBusinessType();

		// 投保单
		if ("T".equals(businessType)
				&& ("1".equals(underWriteFlag) || "3"
						.equals(underWriteFlag))) {

			// Each branch tests a different type letter, so at most one service runs per call. For
			// example, type "E" with flag "3" reaches only the endorsement service.
			undwrtSubmitCommadService = new ProposalUndwrtSubmitCommadServiceImpl(new BLUndwrtSubmitTask(), dbManager,undwrtSubmitDto);
			policyNoList = undwrtSubmitCommadService.execute();

		}

		// 保全（传统）
		if ("E".equals(businessType)
				&& ("1".equals(underWriteFlag) || "3"
						.equals(underWriteFlag))) {

			undwrtSubmitCommadService = new EndorUndwrtSubmitCommadServiceImpl(new BLUndwrtSubmitTask(), dbManager,undwrtSubmitDto);
			policyNoList = undwrtSubmitCommadService.execute();

		}

		// 理赔
		if ("C".equals(businessType)
				&& ("1".equals(underWriteFlag) || "3"
						.equals(underWriteFlag))) {
			// Claim type "C" is handled by the same proposal service as type "T".
			undwrtSubmitCommadService = new ProposalUndwrtSubmitCommadServiceImpl(new BLUndwrtSubmitTask(), dbManager,undwrtSubmitDto);
			policyNoList = undwrtSubmitCommadService.execute();

		}

		// 保全（新契约）
		if ("Y".equals(businessType)
				&& ("1".equals(underWriteFlag) || "3"
						.equals(underWriteFlag))) {

			// Type "Y" shares the endorsement service with type "E".
			undwrtSubmitCommadService = new  EndorUndwrtSubmitCommadServiceImpl(new BLUndwrtSubmitTask(), dbManager,undwrtSubmitDto);
			policyNoList = undwrtSubmitCommadService.execute();

		}

		//续保调整契约核保
		if ("R".equals(businessType)&& ("1".equals(underWriteFlag) || "3".equals(underWriteFlag))) {

			// Type "R" uses the renewal service.
			undwrtSubmitCommadService = new  ReNewalNoUndwrtSubmitCommadServiceImpl(new BLUndwrtSubmitTask(), dbManager,undwrtSubmitDto);
			policyNoList = undwrtSubmitCommadService.execute();		
		}

		//分销报价
		if ("Q".equals(businessType)
				&& ("1".equals(underWriteFlag) || "3"
						.equals(underWriteFlag))) {
			//如果是报价 走报价核保流程

			undwrtSubmitCommadService = new QuotationUndwrtSubmitCommadServiceImpl(new BLUndwrtSubmitTask(), dbManager,undwrtSubmitDto);
			policyNoList = undwrtSubmitCommadService.execute();

		}

		// Type "L" goes to the limit-request service under the same flag rule.
		if ("L".equals(businessType)
				&& ("1".equals(underWriteFlag) || "3"
						.equals(underWriteFlag))) {

			undwrtSubmitCommadService = new LimitRequestUndwrtSubmitCommadServiceImpl(new BLUndwrtSubmitTask(), dbManager,undwrtSubmitDto);
			policyNoList = undwrtSubmitCommadService.execute();

		}


		// Returns the executed service's list, or the initial empty list when no branch ran.
		return policyNoList;

	}
}
