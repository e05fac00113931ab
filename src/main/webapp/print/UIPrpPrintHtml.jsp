<%@ page contentType="text/html; charset=UTF-8" import="net.sf.jasperreports.engine.export.JRHtmlExporter" %><% ((JRHtmlExporter) request.getAttribute("exporter")).exportReport(); %>
