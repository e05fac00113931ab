/*
 * Struts action that reads a business number and a prpallType from RecruitForm and dispatches on
 * the type. For proposal and endorse it opens a DbPool on the data source named by the
 * DDCCDATASOURCE property. It runs the matching RecruitPlatformServer method inside one
 * transaction and commits it. Any exception rolls back and forwards to "fail", and the pool is
 * closed in every case. Policy skips database work, and each successful branch returns the
 * "proposalsuc" forward with prpallType appended as a query parameter.
 */
package com.sylarix.struts.action;

import com.sylarix.struts.form.RecruitForm;
import com.sylarix.struts.impl.RecruitPlatformImpl;
import com.sylarix.struts.server.RecruitPlatformServer;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RecruitAction extends Action {
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// GBK is set for both the response and the request, and a failure to set the request
		// encoding is printed and ignored.
		response.setContentType("text/html;charset=GBK");
		try {
			request.setCharacterEncoding("GBK");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		RecruitForm loginForm = (RecruitForm) form;
		String businessno = loginForm.getBusinessno();
		String prpallType = loginForm.getPrpallType(); // proposal / policy / endorse
		// strMakeCom is never reassigned, so both server calls receive this initial value.
		String strMakeCom = "";
		// tag is never reassigned, so the fallback branch looks up a forward by this initial
		// value.
		String tag = "";
		DbPool dbpool = new DbPool();
		RecruitPlatformServer rp = new RecruitPlatformImpl();
		HttpSession session = null;
		System.out.println("======================================");
		if ("proposal".equals(prpallType)) {
			try{
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				dbpool.beginTransaction();
				rp.RecruitForProposal(businessno, strMakeCom,dbpool);
				dbpool.commitTransaction();
			}catch(Exception e){
				dbpool.rollbackTransaction();
				e.printStackTrace();
				return mapping.findForward("fail");
			}finally{
				dbpool.close();
			}
			// Builds a new path instead of returning the mapped forward. If the configured path is
			// /recruit.jsp, the result is /recruit.jsp?prpallType=proposal. A path that already
			// holds ? gets &prpallType=proposal instead.
			ActionForward forward = mapping.findForward("proposalsuc");
			StringBuffer path = new StringBuffer(forward.getPath());
			// 如果path中已包含?，则使用&符串联参数
			boolean isQuery = path.indexOf("?") >= 0;
			if (isQuery) {
				path.append(new StringBuilder("&prpallType=").append(
						prpallType).toString());
			} else {
				path.append(new StringBuilder("?prpallType=")
						.append(prpallType).toString());
			}
			return new ActionForward(path.toString());
			
		} else if ("policy".equals(prpallType)) {
			//直接返回上游。
			ActionForward forward = mapping.findForward("proposalsuc");
			// Policy does no database work and reuses the same success forward and
			// parameter-append logic.
			StringBuffer path = new StringBuffer(forward.getPath());
			// 如果path中已包含?，则使用&符串联参数
			boolean isQuery = path.indexOf("?") >= 0;
			if (isQuery) {
				path.append(new StringBuilder("&prpallType=").append(
						prpallType).toString());
			} else {
				path.append(new StringBuilder("?prpallType=")
						.append(prpallType).toString());
			}
			return new ActionForward(path.toString());
		} else if ("endorse".equals(prpallType)) {
			// Same open, transaction, rollback and close sequence as the proposal branch, but
			// calls RecruitForEndorse.
			try{
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				dbpool.beginTransaction();
				rp.RecruitForEndorse(businessno, strMakeCom,dbpool);
				dbpool.commitTransaction();
			}catch(Exception e){
				dbpool.rollbackTransaction();
				e.printStackTrace();
				return mapping.findForward("fail");
			}finally{
				dbpool.close();
			}
			
			ActionForward forward = mapping.findForward("proposalsuc");
			StringBuffer path = new StringBuffer(forward.getPath());
			// 如果path中已包含?，则使用&符串联参数
			boolean isQuery = path.indexOf("?") >= 0;
			if (isQuery) {
				path.append(new StringBuilder("&prpallType=").append(
						prpallType).toString());
			} else {
				path.append(new StringBuilder("?prpallType=")
						.append(prpallType).toString());
			}
			return new ActionForward(path.toString());
		} else {  //传递的prpallType 类型不对时
			// Comparisons call equals on the literals, so a null prpallType lands here instead of
			// throwing.
			return mapping.findForward(tag);
		}
	}
}
