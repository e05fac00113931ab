/*
 * Streams an Excel file to the browser as an attachment in one of two ways. With actionType
 * itemKindDownload, UIItemKindDownload builds a file from BIZTYPE and BizNo. With actionType
 * Download, an existing file is named by FileName relative to the web application's real path.
 * Both paths open a FileInputStream and hand it to sendFileToClient, which sets the content type
 * and disposition headers and copies the bytes. GET is routed to POST. Any exception from execute
 * is printed and rethrown as a ServletException. zipFile is a standalone static helper that
 * execute does not call.
 */
package com.sylarix.prpall.ui;

import com.sylarix.sysframework.common.perf.Stopwatch;
import com.sylarix.sysframework.common.util.FileUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.utility.error.UserException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Adler32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UIDownloadData extends HttpServlet {

    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doPost(request, response);
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        try {
            execute(request, response);
        } catch (Exception e) {
            e.printStackTrace();
            // Only the message is carried over, not the cause, so a ServletException thrown for an
            // unknown actionType is wrapped a second time here.
            throw new ServletException(e.getMessage());
        }
    }

    private void execute(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        ParamUtils paramUtils = new ParamUtils(request);
        String actionType = paramUtils.getParameter("actionType");
        // A missing or blank actionType only prints to stdout and returns, so the client gets an
        // empty response with no error status.
        if ((actionType == null) || actionType.trim().equals("")) {
            System.out.println("actionType 没有提供");
            return;
        }
        actionType = actionType.trim();
        if (actionType.equals("itemKindDownload")) {
            String bizType = paramUtils.getParameter("BIZTYPE");
            String bizNo = paramUtils.getParameter("BizNo");
            Stopwatch watch = new Stopwatch();
            watch.start();
            UIItemKindDownload itemKindDownload = new UIItemKindDownload(
                    bizType, bizNo);
            // getFile is read only after execute, which is what produces the file.
            itemKindDownload.execute();
            File file = itemKindDownload.getFile();
            // This timing covers generation only, while the Download branch measures after the
            // file has been sent.
            System.out.println("Generate file use " + watch.getElapsedTime()
                    + " ms.");

            String destFileName = file.getPath();
            FileInputStream fin = new FileInputStream(destFileName);
            sendFileToClient(response, fin,
                    FileUtils.getShortFileName(destFileName),
                    "application/vnd.ms-excel;charset=GBK");

        } else if (actionType.equals("Download")) {
            Stopwatch watch = new Stopwatch();
            watch.start();
            String strPath = request.getSession().getServletContext()
                    .getRealPath("");
            String strFileName = request.getParameter("FileName");
            if ((strFileName == null) || strFileName.equals("")) {
                throw new UserException(-98, -1003, "文件名不能为空！");
            }
            // The name is concatenated directly onto the real path, for example "/srv/app" plus
            // "/rep/a.xls" gives "/srv/app/rep/a.xls".
            File file = new File(strPath + strFileName);
            // only files inside the web application root may be downloaded
            String rootPath = new File(String.valueOf(strPath)).getCanonicalPath();
            // The canonical path resolves ".." segments, so "/../etc/x" under "/srv/app" becomes
            // "/etc/x" and is rejected; the root directory itself is also rejected because it is
            // not a regular file.
            if (!file.isFile()
                    || !file.getCanonicalPath().startsWith(rootPath + File.separator)) {
                throw new UserException(-98, -1003, strFileName
                        + "文件不存在请于管理员联系！");
            }
            String destFileName = file.getPath();
            FileInputStream fin = new FileInputStream(destFileName);
            sendFileToClient(response, fin,
                    FileUtils.getShortFileName(destFileName),
                    "application/vnd.ms-excel;charset=GBK");
            System.out.println("Generate file use " + watch.getElapsedTime()
                    + " ms.");

        } else {
            // Any value other than the two handled action names ends up here.
            throw new ServletException("actionType " + actionType + " 尚未实现！");
        }
    }

    /**
     * 文件压缩
     *
     * @param originFile
     *            原始的文件
     * @param destZipFilename
     *            目标的zip文件名
     * @throws Exception
     */
    public static void zipFile(File originFile, String destZipFilename)
            throws Exception {
        // The single file is copied in 2048-byte chunks into one zip entry named after the file's
        // simple name.
        int BUFFER = 2048;
        BufferedInputStream origin = null;
        FileOutputStream dest = new FileOutputStream(destZipFilename);
        CheckedOutputStream checksum = new CheckedOutputStream(dest,
                new Adler32());
        ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(
                checksum));
        byte[] data = new byte[BUFFER];
        FileInputStream fi = new FileInputStream(originFile);
        origin = new BufferedInputStream(fi, BUFFER);
        ZipEntry entry = new ZipEntry(originFile.getName());
        out.putNextEntry(entry);
        int count;
        while ((count = origin.read(data, 0, BUFFER)) != -1) {
            out.write(data, 0, count);
        }
        // The input streams are closed before delete so the original is no longer held open; if
        // delete fails, the original simply remains.
        origin.close();
        fi.close();
        // 删除原始文件
        originFile.delete();
        // Closing finishes the entry and writes the zip directory; the Adler32 wrapper only
        // observes the bytes written to the file, and its value is never read.
        out.close();
    }

    public static void sendFileToClient(HttpServletResponse response,
            InputStream in, String fileName, String contentType)
            throws Exception {
        // Headers are set after getOutputStream but before any byte is written, while the response
        // is still uncommitted.
        ServletOutputStream out = response.getOutputStream();
        response.setContentType(contentType);
        response.setHeader("Content-disposition", "attachment;filename="
                + fileName);
        BufferedInputStream bis = new BufferedInputStream(in);
        BufferedOutputStream bos = new BufferedOutputStream(out);
        byte[] buff = new byte[2048];
        int bytesRead;
        while (-1 != (bytesRead = bis.read(buff, 0, buff.length))) {
            bos.write(buff, 0, bytesRead);
        }
        // Closing bis also closes the caller's input stream, and closing bos closes the servlet
        // output, so both streams are finished when this method returns.
        if (bis != null) {
            bis.close();
        }
        if (bos != null) {
            bos.close();
        }
    }
}
