/*
 * Holds a PrpDuserDto read from the HTTP session attribute named user; until that read happens,
 * the getter returns the default instance.
 */
package com.sylarix.prpall.visa.dto.custom;

import com.sylarix.function.insutil.dto.domain.PrpDuserDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class SessionDto
{
	/**
	 * 存储用户信息的dto
	 */
    private PrpDuserDto prpDuserDto = new PrpDuserDto();

   

    public PrpDuserDto getPrpDuserDto()
    {
        return prpDuserDto;
    }

    public void setPrpDuserDto(HttpServletRequest httpServletRequest)
    {
        // getSession() creates a new session when the request has none.
        HttpSession session = httpServletRequest.getSession();
        // A missing attribute yields null and replaces the default instance; a value of any other
        // type throws ClassCastException.
        prpDuserDto = (PrpDuserDto) session.getAttribute("user");
    }

}
