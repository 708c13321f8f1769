/*
 * Passes three nullable strings to the resource repository's fetch and returns the first component
 * of the result.
 */
package app.ui

import app.offline.ProjectViewModel

private class ResourceFetcher(
    private val repository: ProjectViewModel,
    private val variant: Int,
) {
    suspend operator fun invoke(first: String?, second: String?, third: String?): String? {
        return repository.resourceRepository.fetch(first, second, third).first
    }
}
