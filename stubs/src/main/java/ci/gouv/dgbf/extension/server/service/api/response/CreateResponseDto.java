// Stand-in for the maker's extension library, which no registry serves: written from this project's calls.
package ci.gouv.dgbf.extension.server.service.api.response;

/** The identifier of what was created. */
public class CreateResponseDto extends IdentifiableResponseDto {

    public CreateResponseDto(String identifier) {
        super(identifier);
    }
}
