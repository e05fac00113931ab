package com.sylarix.prpall.print.mgr;

import com.sylarix.prpall.print.dto.BaseDto;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * 用于对于页面传到打印的数据进行保存管理
 */
public class PrintDataMgr {

    /**
     * One map per session holds every print DTO under this attribute name, so all callers share it
     * and a repeated key replaces the earlier entry.
     */
    private static final String SESSION_KEY = "VISA_PRINT_DTO_COLLECTION";

    /**
     * 向session中添加printDto，以供打印使用。所有的打印数据使用一个集合保存
     * @param request 用于取得session
     * @param key 提供给打印数据的唯一标识,用于取回该对象
     * @param baseDto 打印使用的数据对象
     */
    public static void addPrintDto(HttpServletRequest request, String key, BaseDto baseDto) {
        HttpSession session = request.getSession();
        addPrintDto(session, key, baseDto);
    }

    /**
     * 
     * 向session中添加printDto，以供打印使用。所有的打印数据使用一个集合保存
     * @param session session对象
     * @param key 提供给打印数据的唯一标识,用于取回该对象
     * @param baseDto 打印使用的数据对象
     */
    public static void addPrintDto(HttpSession session, String key, BaseDto baseDto) {        
        
        // The map is created lazily on first add and stored back into the session; later adds
        // mutate the same instance in place.
        HashMap dtoCollection = (HashMap)session.getAttribute(SESSION_KEY);
        if (dtoCollection == null) {
            dtoCollection = new HashMap();
            session.setAttribute(SESSION_KEY, dtoCollection);
        }
        dtoCollection.put(key, baseDto);
    }

    /**
     * @param request 用于取得session
     * @param key 用于查询BaseDto对象的唯一标识
     * @return BaseDto
     */
    public static BaseDto getPrintDto(HttpServletRequest request, String key) {
        HttpSession session = request.getSession();
        return getPrintDto(session, key);
    }

    /**
     * @param session session对象
     * @param key 用于查询BaseDto对象的唯一标识
     * @return BaseDto
     */
    public static BaseDto getPrintDto(HttpSession session, String key) {
        // If nothing was ever added in this session the attribute is null and null is returned;
        // an unknown key returns null.
        HashMap dtoCollection = (HashMap)session.getAttribute(SESSION_KEY);
        if (dtoCollection == null) {
            return null;
        }
        return (BaseDto)dtoCollection.get(key);
    }
    
}
