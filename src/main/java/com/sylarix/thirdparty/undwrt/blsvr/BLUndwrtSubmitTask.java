/*
 * Routes underwriting submissions to the matching task-deal service by business kind: proposal,
 * endorsement, cover note, cover-note endorsement, renewal, quotation and limit request. Each
 * public method creates its service implementation, stores it in the shared field and calls
 * undwrtAudited with the given DBManager and DTO. Proposal submission alone may split one request
 * into several, one per entry of the map built by proposalType, and collects each returned number
 * into a list. All calls share the one field, so it holds the service chosen by the most recent
 * call.
 */
package com.sylarix.thirdparty.undwrt.blsvr;

import com.sylarix.prpall.blsvr.tb.BLPrpTmainSub;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.dto.custom.UndwrtSubmitDto;
import com.sylarix.thirdparty.undwrt.impl.CovernoteEndorUndwrtTaskDealServiceImpl;
import com.sylarix.thirdparty.undwrt.impl.CovernoteUndwrtTaskDealServiceImpl;
import com.sylarix.thirdparty.undwrt.impl.EndorUndwrtTaskDealServiceImpl;
import com.sylarix.thirdparty.undwrt.impl.LimitRequestUndwrtTaskDealServiceImpl;
import com.sylarix.thirdparty.undwrt.impl.ProposalUndwrtTaskDealServiceImpl;
import com.sylarix.thirdparty.undwrt.impl.QuotationUndwrtTaskDealServiceImpl;
import com.sylarix.thirdparty.undwrt.impl.ReNewalNoUndwrtTaskDealServiceImpl;
import com.sylarix.thirdparty.undwrt.service.UndwrtTaskDealService;
import com.sylarix.utility.database.DbPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 核保提交处理
 */
public class BLUndwrtSubmitTask {
	
	/**
	 * Set at the start of every public method before it is used, so no method depends on a value
	 * left by an earlier call.
	 */
	private UndwrtTaskDealService undwrtTaskDealService;
	
	/**
	 * 投保单核保提交, 返回各单的处理结果单号
	 * @param dbManager
	 * @param undwrtSubmitDto
	 * @return
	 * @throws Exception
	 */
	public List<String> ProposalUndwrtSubmit(DBManager dbManager, UndwrtSubmitDto undwrtSubmitDto) throws Exception{
		// Holds one result per undwrtAudited call, so a plain proposal yields a one-element list.
		List<String> policyNoList = new ArrayList<String>();
		// 获取页面录入businessNo(投保单)
		String businessNo = undwrtSubmitDto.getBusinessNo();
		// 获取页面录入riskCode(险种)
		String riskCode = undwrtSubmitDto.getRiskCode();
		String poilcyNo = "";
		undwrtTaskDealService = new ProposalUndwrtTaskDealServiceImpl();
		// Only risk codes 0501 and 0507 reach proposalType; any other code, null included, goes
		// straight to the single submission below.
		if ("0501".equals(riskCode) || "0507".equals(riskCode)) {
			// 0501团意外 0507团短健康险
			Map<String, String> proposalTypeMap = proposalType(dbManager, riskCode, businessNo);
			// The split path runs only when the map holds the requested risk code itself;
			// otherwise control falls through to one submission of the original DTO.
			if(proposalTypeMap!=null&&proposalTypeMap.containsKey(riskCode)){
				Iterator<String> iterator = proposalTypeMap.keySet().iterator();
				while(iterator.hasNext()){
					// The loop reuses riskCode, so each copy is tagged with the map key rather
					// than the code entered on the page.
					riskCode = iterator.next();
					// A fresh DTO per entry carries that entry's business number and risk code and
					// copies business type, flag, operator, underwrite flag and user from the
					// request, leaving the original DTO untouched.
					UndwrtSubmitDto undwrtSubmitDtoTemp = new UndwrtSubmitDto();
					undwrtSubmitDtoTemp.setBusinessNo(proposalTypeMap.get(riskCode));
					undwrtSubmitDtoTemp.setBusinessType(undwrtSubmitDto.getBusinessType());
					undwrtSubmitDtoTemp.setFlag(undwrtSubmitDto.getFlag());
					undwrtSubmitDtoTemp.setOperatorCode(undwrtSubmitDto.getOperatorCode());
					undwrtSubmitDtoTemp.setRiskCode(riskCode);
					undwrtSubmitDtoTemp.setUnderWriteFlag(undwrtSubmitDto.getUnderWriteFlag());
					undwrtSubmitDtoTemp.setUserCode(undwrtSubmitDto.getUserCode());
					poilcyNo = undwrtTaskDealService.undwrtAudited(dbManager, undwrtSubmitDtoTemp);
					policyNoList.add(poilcyNo);
				}
				// Returning here keeps the original DTO from being submitted a second time at the
				// end.
				return policyNoList;
			}
		}
		poilcyNo = undwrtTaskDealService.undwrtAudited(dbManager, undwrtSubmitDto);
		policyNoList.add(poilcyNo);
		return policyNoList;
	}
	
	/**
	 * 按险种整理投保单, 返回Map<险种,投保单号>; 目前只有0501放入本单
	 * @param dbManager
	 * @param riskCode 险种
	 * @param businessNo 投保单号
	 * @return
	 * @throws Exception 
	 */
	private Map<String, String> proposalType(DBManager dbManager,
			String riskCode, String businessNo) throws Exception {
		// Keys are risk codes and values are business numbers; a HashMap keeps no fixed order, so
		// several entries would be submitted in no defined order.
		Map<String, String> proposalTypeMap = new HashMap<String, String>();
		BLPrpTmainSub blprptmainsub = new BLPrpTmainSub();
		DbPool dbPool = new DbPool();
		dbPool.setDBManager(dbManager);
		StringBuffer conditions = null;
		if("0501".equals(riskCode)){
			conditions = new StringBuffer();
			conditions.append("proposalno ='");
			conditions.append(businessNo);
			conditions.append("'");
			// For 0501 the map gets one entry, 0501 mapped to the given proposal number, so the
			// caller submits that same proposal once through the split path.
			proposalTypeMap.put("0501",businessNo);
		}else if("0507".equals(riskCode)){
			// This branch adds no map entry, so for 0507 the caller's containsKey check fails and
			// the request is submitted unchanged.
			conditions = new StringBuffer();
			conditions.append("mainpolicyno ='");
			conditions.append(businessNo);
			conditions.append("'");
		}
		// Never null; the map is empty for any code other than 0501.
		return proposalTypeMap;
	}

	/**
	 * 批单核保提交
	 * @param dbManager
	 * @param undwrtSubmitDto
	 * @return
	 * @throws Exception
	 */
	public String EndorUndwrtSubmit(DBManager dbManager, UndwrtSubmitDto undwrtSubmitDto) throws Exception{
		// This and the methods below do no splitting and return the service result unchanged.
		undwrtTaskDealService = new EndorUndwrtTaskDealServiceImpl();
		return undwrtTaskDealService.undwrtAudited(dbManager, undwrtSubmitDto);
	}
	
	/**
	 * 暂保单核保提交
	 * @param dbManager
	 * @param undwrtSubmitDto
	 * @return
	 * @throws Exception
	 */
	public String CovernoteUndwrtSubmit(DBManager dbManager, UndwrtSubmitDto undwrtSubmitDto) throws Exception{
		undwrtTaskDealService = new CovernoteUndwrtTaskDealServiceImpl();
		return undwrtTaskDealService.undwrtAudited(dbManager, undwrtSubmitDto);
	}
	
	/**
	 * 暂保单批单核保提交
	 * @param dbManager
	 * @param undwrtSubmitDto
	 * @return
	 * @throws Exception
	 */
	public String CovernoteEndorUndwrtSubmit(DBManager dbManager, UndwrtSubmitDto undwrtSubmitDto) throws Exception{
		undwrtTaskDealService = new CovernoteEndorUndwrtTaskDealServiceImpl();
		return undwrtTaskDealService.undwrtAudited(dbManager, undwrtSubmitDto);
	}
	
	/**
	 * 续保投保单
	 * @param dbManager
	 * @param undwrtSubmitDto
	 * @return
	 * @throws Exception
	 */
	public String ReNewalNoUndwrtSubmit(DBManager dbManager, UndwrtSubmitDto undwrtSubmitDto) throws Exception{
		undwrtTaskDealService = new ReNewalNoUndwrtTaskDealServiceImpl();
		return undwrtTaskDealService.undwrtAudited(dbManager, undwrtSubmitDto);
	}
	
	/**
	 * 询价
	 * @param dbManager
	 * @param undwrtSubmitDto
	 * @return
	 * @throws Exception
	 */
	public String QuotationUndwrtSubmit(DBManager dbManager, UndwrtSubmitDto undwrtSubmitDto) throws Exception{
		undwrtTaskDealService = new QuotationUndwrtTaskDealServiceImpl();
		return undwrtTaskDealService.undwrtAudited(dbManager, undwrtSubmitDto);
	}
	
	/**
	 * 限额申请
	 * @param dbManager
	 * @param undwrtSubmitDto
	 * @return
	 * @throws Exception
	 */
	public String LimitRequestUndwrtSubmit(DBManager dbManager, UndwrtSubmitDto undwrtSubmitDto) throws Exception{
		undwrtTaskDealService = new LimitRequestUndwrtTaskDealServiceImpl();
		return undwrtTaskDealService.undwrtAudited(dbManager, undwrtSubmitDto);
	}

}
