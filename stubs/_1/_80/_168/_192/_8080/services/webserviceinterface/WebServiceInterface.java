// Stand-in for the generated SOAP client of the Tianjin vehicle and vessel tax platform, a peer's service that no registry serves.
package _1._80._168._192._8080.services.webserviceinterface;

/**
 * Port of the Tianjin vehicle and vessel tax platform: one xml request, one xml reply.
 */
public interface WebServiceInterface {

	String returnReport(String requestXml);
}
