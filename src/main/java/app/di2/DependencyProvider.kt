package app.di2

import api.ApiClient
import ii.e0_2

class DependencyProvider {
    fun provideClient(): ApiClient {
        // Builds a new client on every call, and no instance is kept.
        return ApiClient(e0_2.b(), e0_2.c(), e0_2.d())
    }
}
