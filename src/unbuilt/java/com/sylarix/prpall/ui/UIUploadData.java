/*
 * Routes upload requests to a handler class chosen by the actionType request parameter; GET goes
 * through doPost, and both end in execute. Each branch builds a fresh handler and calls its
 * execute with the request, response and the ParamUtils already built here, so handlers read
 * parameters from that same wrapper. A missing or blank actionType only prints a console message
 * and returns without writing anything to the response, while an unrecognised value raises a
 * ServletException.
 */
package com.sylarix.prpall.ui;

import com.sylarix.sysframework.common.perf.Stopwatch;
import com.sylarix.sysframework.common.util.ParamUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UIUploadData extends HttpServlet {
    protected void doGet(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) throws ServletException,
            IOException {
        doPost(httpServletRequest, httpServletResponse);
    }

    protected void doPost(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) throws ServletException,
            IOException {
        execute(httpServletRequest, httpServletResponse);
    }

    private void execute(HttpServletRequest request,
            HttpServletResponse response) throws ServletException {
        // A single ParamUtils reads actionType here and is then handed on to whichever handler is
        // chosen.
        ParamUtils paramUtils = new ParamUtils(request);
        String actionType = paramUtils.getParameter("actionType");
        // Catches null, empty and whitespace-only values alike.
        if (actionType == null || actionType.trim().equals("")) {
            System.out.println("actionType 没有提供");
            return;
        }
        // Trimming lets " CarInfoUpload " match, but the comparison stays case-sensitive, so
        // "carinfoupload" falls through to the exception.
        actionType = actionType.trim();
        // Each comparison is an exact equals, so branch order does not matter; "CarInfoUpload2728"
        // and "CarInfoUpload" never capture each other.
        if (actionType.equals("itemKindUpload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKindUpload itemKindUpload = new UIItemKindUpload();
            itemKindUpload.execute(request, response, paramUtils);

            // Only the first three branches print the elapsed time, and only after the handler
            // returns normally.
            System.out.println("Process file use " + watch.getElapsedTime());
        } else if (actionType.equals("itemKindInsuredUpload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKindInsuredUpload itemKindInsuredUpload = new UIItemKindInsuredUpload();
            itemKindInsuredUpload.execute(request, response, paramUtils);
            System.out.println("Process file use " + watch.getElapsedTime());
        }else if (actionType.equals("EmployeeUpload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UINameUpload uiNameUpload = new UINameUpload();
            uiNameUpload.execute(request, response, paramUtils);
            System.out.println("Process file use " + watch.getElapsedTime());         
        }
        else if (actionType.equals("StudentUpload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            StudentUpload StudentUpload1 = new StudentUpload();
            StudentUpload1.execute(request, response, paramUtils);
        }
        else if (actionType.equals("itemKind03Upload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKind03Upload uiItemKind03Upload = new UIItemKind03Upload();
            uiItemKind03Upload.execute(request, response, paramUtils);
        }
         else if (actionType.equals("CarInfoUpload2728")) {
             Stopwatch watch = new Stopwatch();
             watch.start();
             UICarInfoUpload2728 uiCarInfoUpload = new UICarInfoUpload2728();
             uiCarInfoUpload.execute(request, response, paramUtils);
         } 
        else if (actionType.equals("CarInfoUpload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UICarInfoUpload uiCarInfoUpload = new UICarInfoUpload();
            uiCarInfoUpload.execute(request, response, paramUtils);
        }
        else if (actionType.equals("InsuredUpload2728")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKindUpload2728 uiItemKindUpload = new UIItemKindUpload2728();
            uiItemKindUpload.execute(request, response, paramUtils);
        }
        else if (actionType.equals("CarInfoUpload1506")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UICarInfoUpload1506 uiCarInfoUpload = new UICarInfoUpload1506();
            uiCarInfoUpload.execute(request, response, paramUtils);
        }
        else if (actionType.equals("Address0301Upload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKind0301Upload uiItemKind0301Upload = new UIItemKind0301Upload();
            uiItemKind0301Upload.execute(request, response, paramUtils);
        }
        else if (actionType.equals("Address0305Upload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKind0305Upload uiItemKind0305Upload = new UIItemKind0305Upload();
            uiItemKind0305Upload.execute(request, response, paramUtils);
        }
        else if (actionType.equals("Address0306Upload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKind0306Upload uiItemKind0306Upload = new UIItemKind0306Upload();
            uiItemKind0306Upload.execute(request, response, paramUtils);
        }
        else if (actionType.equals("Address0307Upload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKind0307Upload uiItemKind0307Upload = new UIItemKind0307Upload();
            uiItemKind0307Upload.execute(request, response, paramUtils);
        }
        else if (actionType.equals("Address0308Upload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKind0308Upload uiItemKind0308Upload = new UIItemKind0308Upload();
            uiItemKind0308Upload.execute(request, response, paramUtils);
        }
        else if (actionType.equals("Address2736Upload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKind2736Upload uiItemKind2736Upload = new UIItemKind2736Upload();
            uiItemKind2736Upload.execute(request, response, paramUtils);
        } 
        else if (actionType.equals("1544CarInfoUpload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UICarInfoUpload1544 UICarInfoUpload15441 = new UICarInfoUpload1544();
            UICarInfoUpload15441.execute(request, response, paramUtils);
        }
        else if (actionType.equals("DeclareInfoUpload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIDeclareInfoUpload uiDeclareInfoUpload = new UIDeclareInfoUpload();
            uiDeclareInfoUpload.execute(request, response, paramUtils);
        }
        else if (actionType.equals("7577Upload")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKind7577Upload uiItemKind7577Upload = new UIItemKind7577Upload();
            uiItemKind7577Upload.execute(request, response, paramUtils);
        }
        else {
            // The message includes the trimmed actionType value.
            throw new ServletException("actionType " + actionType + " 尚未实现！");
        }
    }

}
