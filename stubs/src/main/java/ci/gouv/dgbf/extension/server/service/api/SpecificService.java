// Stand-in for the maker's extension library, which no registry serves: written from this project's calls.
package ci.gouv.dgbf.extension.server.service.api;

/** The type that the project's services extend. */
public interface SpecificService {
}
